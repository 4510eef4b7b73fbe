/*
 * Adapts an internal rectangle highlight to the public highlight interface, and its brush passes
 * straight through. The context is kept only for creating views.
 */
package com.belritra.datacapture.barcode.ar.ui.highlight

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A rectangle over the whole barcode.
 */
class BarcodeArRectangleHighlight(private val context: Context, barcode: Barcode) : BarcodeArHighlight {

    /**
     * Null barcode data is passed on as an empty string.
     */
    internal val rectangleHighlight = RectangleHighlight(barcode.data.orEmpty(), this)

    var brush: Brush?
        get() = rectangleHighlight.brush
        set(value) {
            rectangleHighlight.brush = value
        }

    override fun createView(): View = rectangleHighlight.createView(context)

    /**
     * The internal call takes the view before the location.
     */
    override fun update(barcodeLocation: Quadrilateral, view: View) = rectangleHighlight.update(view, barcodeLocation)
}
