package com.belritra.datacapture.barcode.ar.ui.highlight

import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * What a barcode AR view draws over a barcode. The view shows the view a highlight makes, and has
 * the highlight move it as the barcode moves.
 */
interface BarcodeArHighlight {

    /**
     * The view made here is the one the barcode AR view later passes to update.
     */
    fun createView(): View

    /**
     * Places [view] on the barcode, at [barcodeLocation] in view coordinates.
     */
    fun update(barcodeLocation: Quadrilateral, view: View)
}
