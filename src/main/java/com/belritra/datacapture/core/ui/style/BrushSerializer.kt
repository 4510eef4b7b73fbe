/*
 * Turns a brush into a JSON string with a fill colour and a stroke colour and width.
 */
package com.belritra.datacapture.core.ui.style

import org.json.JSONObject

/**
 * Writes a brush in its JSON form: colours as "#RRGGBBAA".
 */
object BrushSerializer {

    @JvmStatic
    fun toJson(brush: Brush): String = JSONObject()
        .put("fill", JSONObject().put("color", colorToJson(brush.fillColor)))
        .put(
            "stroke",
            JSONObject().put("color", colorToJson(brush.strokeColor)).put("width", brush.strokeWidth.toDouble())
        )
        .toString()

    /**
     * Android colours are ARGB; shifting left by 8 and moving the top byte to the bottom rotates
     * them to RGBA, e.g. 0x80FF0000 becomes #FF000080.
     */
    private fun colorToJson(color: Int): String =
        "#%08X".format((color shl 8) or (color ushr 24))
}
