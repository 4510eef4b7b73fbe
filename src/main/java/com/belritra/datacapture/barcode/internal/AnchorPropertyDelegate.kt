/*
 * Makes a popover's anchor a delegated property. Each assignment stores the value and then calls
 * afterChange to pass it on to the popover's view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The anchor of a popover; a shown popover moves to the new side.
 */
internal class AnchorPropertyDelegate(
    initialValue: AnnotationPosition,
    private val owner: PopoverAnnotation
) : ObservableProperty<AnnotationPosition>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: AnnotationPosition, newValue: AnnotationPosition) {
        // When the popover has no view, only the stored value changes. Otherwise the view's anchor
        // is set through runOnMainThread, and this happens even when the new value equals the old
        // one.
        owner.popoverView?.runOnMainThread { it.anchor = newValue }
    }
}
