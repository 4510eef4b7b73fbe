/*
 * Adapts an internal circle highlight to the public highlight interface. The preset is fixed at
 * construction, while the brush, icon and size read and write the internal highlight directly.
 * Views come from the internal highlight, built with the context given here.
 */
package com.belritra.datacapture.barcode.ar.ui.highlight

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.HighlightContentType
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.style.Brush

/**
 * A circle on the center of the barcode, as a dot or holding an icon as [preset] says.
 */
class BarcodeArCircleHighlight(
    private val context: Context,
    barcode: Barcode,
    val preset: BarcodeArCircleHighlightPreset
) : BarcodeArHighlight {

    /**
     * DOT picks the dot content type, and any other preset picks the icon type. Barcode data that
     * is null is passed as an empty string.
     */
    internal val circleHighlight = CircleHighlight(
        this,
        if (preset == BarcodeArCircleHighlightPreset.DOT) HighlightContentType.DOT else HighlightContentType.ICON,
        barcode.data.orEmpty()
    )

    var brush: Brush
        get() = circleHighlight.brush
        set(value) {
            circleHighlight.brush = value
        }

    /**
     * Shown by the icon preset.
     */
    var icon: BelritraIcon?
        get() = circleHighlight.icon
        set(value) {
            circleHighlight.icon = value
        }

    /**
     * The diameter, in dp.
     */
    var size: Float
        get() = circleHighlight.size
        set(value) {
            circleHighlight.size = value
        }

    override fun createView(): View = circleHighlight.createView(context)

    /**
     * The internal update takes the view first and the location second, the reverse of this
     * interface's order.
     */
    override fun update(barcodeLocation: Quadrilateral, view: View) = circleHighlight.update(view, barcodeLocation)
}
