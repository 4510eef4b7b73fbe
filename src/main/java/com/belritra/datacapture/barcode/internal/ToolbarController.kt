package com.belritra.datacapture.barcode.internal

import android.content.SharedPreferences
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountToolbarSettings
import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.BarcodeCountToolbarView
import java.lang.ref.WeakReference

/**
 * Holds the count toolbar: the preferences its toggles are saved in, its view once made, and its
 * texts.
 */
internal class ToolbarController(override val sharedPreferences: SharedPreferences) : ToolbarPreferenceHolder {

    /**
     * Another name for sharedPreferences; both return the same object.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * Null until the toolbar view has been made.
     */
    var toolbarView: BarcodeCountToolbarView? = null

    /**
     * Holds the default settings until they are replaced.
     */
    var toolbarSettings = BarcodeCountToolbarSettings()

    /**
     * Null before the toolbar is shown in a count view.
     */
    override var viewRef: ToolbarViewReference? = null
}

/**
 * Holds what the toolbar's toggles act on weakly, so the toolbar keeps no count view alive.
 */
internal class ToolbarViewReference(targets: ToolbarTargets) {
    /**
     * Weak, so once the targets are collected, get() returns null and the toggles act on nothing.
     */
    val reference = WeakReference(targets)
}

/**
 * What the toolbar's toggles act on: the overlay presenter takes the colour scheme, the toolbar
 * shows strap mode, the presenter shows the floating shutter, and the count view takes the
 * feedback and colour scheme.
 */
internal class ToolbarTargets(
    val overlay: BarcodeCountOverlayPresenter,
    val toolbarExtension: BarcodeCountToolbarView,
    val root: BarcodeCountPresenter,
    val sideStackView: ViewHolder?
)
