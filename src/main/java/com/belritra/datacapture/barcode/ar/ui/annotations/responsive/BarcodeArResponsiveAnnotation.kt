/*
 * Adapts an internal responsive annotation to the public annotation interface. It is built once
 * from the barcode and the internal objects of the two info annotations. The trigger, view
 * creation and view updates all pass through to it, and the context given at construction is used
 * for every created view.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.responsive

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.ResponsiveAnnotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Shows [closeUp] while its barcode is close to the camera (large in the view) and [farAway] while
 * it is far; either may be null to show nothing then.
 */
class BarcodeArResponsiveAnnotation(
    private val context: Context,
    val barcode: Barcode,
    val closeUp: BarcodeArInfoAnnotation?,
    val farAway: BarcodeArInfoAnnotation?
) : BarcodeArAnnotation {

    /**
     * Built once, so the close-up and far-away annotations are fixed for the life of this object.
     * A null annotation is passed on as null.
     */
    internal val responsiveAnnotation = ResponsiveAnnotation(barcode, closeUp?.infoAnnotation, farAway?.infoAnnotation)

    /**
     * Stored only in the internal annotation. Each read and each write converts between the public
     * and internal trigger types through the mapper.
     */
    override var annotationTrigger: BarcodeArAnnotationTrigger
        get() = AnnotationTriggerMapper.map(responsiveAnnotation.annotationTrigger)
        set(value) {
            responsiveAnnotation.annotationTrigger = AnnotationTriggerMapper.map(value)
        }

    override fun createView(): View = responsiveAnnotation.createView(context)

    /**
     * Forwards both locations and the view unchanged. A null highlight location is passed on as
     * null.
     */
    override fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View) =
        responsiveAnnotation.update(barcodeLocation, highlightLocation, view)
}
