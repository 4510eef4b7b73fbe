package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.ui.style.Brush
import kotlin.math.roundToInt

/**
 * The colour as an Android colour int (ARGB).
 */
fun NativeColor.toInt(): Int {
    // Channels are floats from 0 to 1. For example, 0.5 gives 128 because 127.5 rounds up, and
    // out-of-range values clamp to 0 or 255.
    fun channel(value: Float) = (value * 255f).roundToInt().coerceIn(0, 255)
    return (channel(a) shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
}

/**
 * The brush of an engine brush record.
 */
fun Brush.Companion.of(brush: NativeBrush): Brush =
    Brush(brush.fillColor.toInt(), brush.strokeColor.toInt(), brush.strokeWidth)
