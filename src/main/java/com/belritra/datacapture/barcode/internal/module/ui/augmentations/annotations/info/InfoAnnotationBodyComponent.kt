package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.AnnotationMainThreadAction
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.InfoAnnotationBodyColorProperty
import com.belritra.datacapture.barcode.internal.InfoAnnotationFloatProperty
import com.belritra.datacapture.barcode.internal.InfoAnnotationIconProperty
import com.belritra.datacapture.barcode.internal.InfoTextObservableProperty
import com.belritra.datacapture.barcode.internal.ObservableBooleanProperty
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * A row of an info annotation's body: its text and style, and an icon on either side that takes
 * taps while it is tappable. A shown annotation shows each change of its style, icons and taps.
 */
class InfoAnnotationBodyComponent {

    /**
     * Stays null until setListener is called; until then invokeListener does nothing.
     */
    private var listener: (() -> Unit)? = null

    /**
     * Each delegated property takes this component, so a change can reach the listener that a
     * shown annotation sets.
     */
    var text: CharSequence? by InfoTextObservableProperty(this)

    var textSize: Float by InfoAnnotationFloatProperty(BarcodeUiDefaults.defaultBodySize, this)

    var textColor: Int by InfoAnnotationBodyColorProperty(BarcodeUiDefaults.defaultBodyColor, this)

    var typeface: Typeface = BarcodeUiDefaults.defaultBodyTypeface

    var leftIcon: BelritraIcon? by InfoAnnotationIconProperty(this)

    var rightIcon: BelritraIcon? by InfoAnnotationIconProperty(this)

    var isLeftIconTappable: Boolean by ObservableBooleanProperty(true, this)

    var isRightIconTappable: Boolean by ObservableBooleanProperty(true, this)

    /**
     * A later call replaces the earlier listener; only one is held at a time.
     */
    internal fun setListener(listener: AnnotationMainThreadAction) {
        this.listener = listener
    }

    internal fun invokeListener() {
        listener?.invoke()
    }

    /**
     * A change of text goes to the same listener as any other change.
     */
    internal fun onTextChanged() = invokeListener()
}
