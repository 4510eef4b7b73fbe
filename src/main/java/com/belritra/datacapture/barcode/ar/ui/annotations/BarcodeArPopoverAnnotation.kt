/*
 * Gives a public popover annotation by wrapping an internal popover annotation built from the
 * barcode, its buttons and the barcode's data. The buttons are fixed at construction; listener,
 * tappability, anchor and trigger are written to the internal object and, except for the listener,
 * read back from it. createView both makes the view and binds it to the internal popover, which
 * then places it on update.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationAnchor
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationButton
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationPosition
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper
import com.belritra.datacapture.barcode.internal.PopoverAnchorMapper
import com.belritra.datacapture.barcode.internal.PopoverEventListener
import com.belritra.datacapture.barcode.internal.PopoverListenerFactory
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A row of [buttons] next to [barcode]; by default a tap on the barcode's highlight shows it.
 */
class BarcodeArPopoverAnnotation(
    private val context: Context,
    val barcode: Barcode,
    val buttons: List<BarcodeArPopoverAnnotationButton>
) : BarcodeArAnnotation {

    /**
     * The buttons are mapped to internal buttons once; the list cannot be changed later.
     */
    internal val popoverAnnotation = PopoverAnnotation(barcode, buttons.map { it.popoverAnnotationButton }, barcode.data)

    var listener: BarcodeArPopoverAnnotationListener? = null
        set(value) {
            field = value
            // The factory's result is cast to the internal listener type before it is set.
            popoverAnnotation.listener = PopoverListenerFactory(this)(value) as PopoverEventListener?
        }

    /**
     * While true, a tap anywhere on the popover is a tap on the popover, and its buttons take none.
     */
    var isEntirePopoverTappable: Boolean
        get() = popoverAnnotation.isEntirePopoverTappable
        set(value) {
            popoverAnnotation.isEntirePopoverTappable = value
        }

    var anchor: BarcodeArPopoverAnnotationAnchor
        get() = PopoverAnchorMapper(popoverAnnotation.anchor)
        set(value) {
            // The anchor is matched by constant name, so every popover anchor name must exist in
            // AnnotationPosition or valueOf throws.
            popoverAnnotation.anchor = AnnotationPosition.valueOf(value.name)
        }

    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = AnnotationTriggerMapper.map(popoverAnnotation.annotationTrigger)
        set(value) {
            popoverAnnotation.annotationTrigger = AnnotationTriggerMapper.map(value)
        }

    /**
     * The new view is bound to the popover before it is returned.
     */
    override fun createView(): View = popoverAnnotation.createView(context).also { popoverAnnotation.bindView(it) }

    override fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) =
        popoverAnnotation.update(barcodeLocation, highlightLocation, view)
}
