/*
 * Adapts a brush to the pick brush type, writing its two colours as hex strings and its stroke
 * width as a number.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.core.ui.style.Brush
import org.json.JSONObject

/**
 * A highlight's brush made of a brush.
 */
internal data class BrushWrapper(private val brush: Brush) : BarcodePickBrush {

    /**
     * Builds a new JSON object on each call, so nothing is cached between calls.
     */
    override fun toJson(): String = JSONObject()
        .put("fillColor", ColorUtils.toHexString(brush.fillColor))
        .put("strokeColor", ColorUtils.toHexString(brush.strokeColor))
        .put("strokeWidth", brush.strokeWidth.toDouble())
        .toString()

    override fun asBrush(): Brush = brush
}
