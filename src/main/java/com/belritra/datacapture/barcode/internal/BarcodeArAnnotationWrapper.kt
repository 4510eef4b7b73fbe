/*
 * Adapts a BarcodeArAnnotation to the internal Annotation interface. update and view creation are
 * forwarded to the wrapped annotation, and the trigger property is bridged to AnnotationTrigger in
 * both directions.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class BarcodeArAnnotationWrapper(
    private val wrapped: BarcodeArAnnotation
) : Annotation {
    override fun update(
        itemLocation: Quadrilateral,
        quadrilateral: Quadrilateral?,
        view: View
    ) = wrapped.update(itemLocation, quadrilateral, view)

    /**
     * The context argument is ignored because the wrapped annotation builds its view without one.
     */
    override fun createView(context: Context): View = wrapped.createView()

    /**
     * Reads convert the wrapped annotation's trigger through the reader, and writes convert back
     * through the writer's INSTANCE.
     */
    override var annotationTrigger: AnnotationTrigger by wrapped::annotationTrigger.enumProperty(
        from = ArAnnotationWrapperTriggerReader,
        to = ArAnnotationWrapperTriggerWriter.INSTANCE
    )
}
