/*
 * Holds an info annotation header's text, icon and style. Every property assignment calls the
 * listener, which InfoAnnotation sets to its refresh action when the header is assigned to it.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.AnnotationMainThreadAction
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.Delegates

/**
 * The header of an info annotation; a shown annotation shows each change.
 */
class InfoAnnotationHeader {

    /**
     * Null until an annotation takes this header, so changes made before then notify nobody.
     */
    internal var listener: (() -> Unit)? = null

    /**
     * Delegates.observable calls back on every assignment, even when the new value equals the old
     * one.
     */
    var text: String? by Delegates.observable(null) { _, _, _ -> listener?.invoke() }

    var icon: BelritraIcon? by Delegates.observable(null) { _, _, _ -> listener?.invoke() }

    var textSize: Float by Delegates.observable(BarcodeUiDefaults.defaultTitleSize) { _, _, _ -> listener?.invoke() }

    var typeface: Typeface by Delegates.observable(BarcodeUiDefaults.defaultTitleTypeface) { _, _, _ ->
        listener?.invoke()
    }

    var textColor: Int by Delegates.observable(BarcodeUiDefaults.defaultLightTextColor) { _, _, _ ->
        listener?.invoke()
    }

    var backgroundColor: Int by Delegates.observable(BarcodeUiDefaults.defaultBackgroundColor) { _, _, _ ->
        listener?.invoke()
    }

    /**
     * Only the last listener set is kept.
     */
    internal fun setListener(listener: AnnotationMainThreadAction) {
        this.listener = listener
    }
}
