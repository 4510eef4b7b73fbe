package com.belritra.datacapture.barcode.ar.ui.annotations

import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What a barcode AR view shows next to a barcode, when its [annotationTrigger] says. The view shows
 * the view an annotation makes, and has the annotation move it as the barcode moves.
 */
interface BarcodeArAnnotation {

    var annotationTrigger: BarcodeArAnnotationTrigger

    /**
     * The barcode AR view shows the returned view and hands it back to update to be placed.
     */
    fun createView(): View

    /**
     * Places [view] next to the barcode at [barcodeLocation], or next to its highlight at
     * [highlightLocation] when given (view coordinates).
     */
    fun update(barcodeLocation: Quadrilateral, highlightLocation: Quadrilateral?, view: View)
}
