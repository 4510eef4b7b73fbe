/*
 * Converts an android Size to and from JSON text and adds per-axis arithmetic on Size and Size2.
 * The JSON form is an object with integer width and height, so toJson and Size(String) read each
 * other's output.
 */
package com.belritra.datacapture.core.internal.sdk.extensions

import android.util.Size
import android.util.SizeF
import com.belritra.datacapture.core.common.geometry.Size2
import org.json.JSONObject

/**
 * Throws JSONException if the text is not an object or either key is missing or not an integer.
 */
internal fun Size(jsonString: String): Size {
    val json = JSONObject(jsonString)
    val width = json.getInt("width")
    val height = json.getInt("height")
    return Size(width, height)
}

internal operator fun Size2.div(other: Size2): Size2 {
    return Size2(this.width / other.width, this.height / other.height)
}

/**
 * Returns null when either side is null, otherwise the per-axis ratio as floats.
 */
internal fun Size?.divNullable(other: Size?): SizeF? {
    if (other != null && this != null) {
        return this / other
    }
    return null
}

internal operator fun Size2.minus(other: Size2): Size2 {
    return Size2(this.width - other.width, this.height - other.height)
}

internal operator fun Size2.plus(other: Size2): Size2 {
    return Size2(this.width + other.width, this.height + other.height)
}

internal operator fun Size2.times(other: Size2): Size2 {
    return Size2(this.width * other.width, this.height * other.height)
}

internal fun Size.toJson(): String {
    return JSONObject(
        mapOf(
            "width" to width,
            "height" to height
        )
    ).toString()
}

internal operator fun Size.div(other: Size): SizeF {
    // Float division keeps fractions: 1920 by 1080 over 1280 by 720 gives 1.5 by 1.5, and a zero
    // divisor gives Infinity or NaN instead of throwing.
    val width = this.width / other.width.toFloat()
    val height = this.height / other.height.toFloat()
    return SizeF(width, height)
}
