/*
 * Each converter is static for Java callers; contexts and frames come back as cached wrappers,
 * while brushes and colours are built as new values on every call.
 */
package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.data.FrameDataImpl
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.extensions.toInt
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Converts between the engine's objects and the SDK's. An engine context or frame is always seen
 * through the same SDK object, kept in the global proxy cache.
 */
object CoreNativeTypeFactory {

    @JvmStatic
    fun convert(context: NativeDataCaptureContext): DataCaptureContext =
        globalProxyCache.getOrPut(NativeDataCaptureContext::class, null, context) { DataCaptureContext(context) }

    @JvmStatic
    fun convert(frameData: NativeFrameData): FrameData =
        globalProxyCache.getOrPut(NativeFrameData::class, null, frameData) { FrameDataImpl(frameData) }

    @JvmStatic
    fun convert(brush: NativeBrush): Brush = Brush.of(brush)

    /**
     * Both brush colours go through the Int-to-NativeColor converter below, so they are split into
     * float channels.
     */
    @JvmStatic
    fun convert(brush: Brush): NativeBrush =
        NativeBrush(convert(brush.fillColor), convert(brush.strokeColor), brush.strokeWidth)

    /**
     * Because toInt rounds each channel, a colour made by the converter below comes back as the
     * same int, since each channel is an exact k/255.
     */
    @JvmStatic
    fun convert(color: NativeColor): Int = color.toInt()

    /**
     * Splits an ARGB int into channels scaled to 0..1, passed in red, green, blue, alpha order;
     * ushr keeps alpha non-negative. Example: 0x80FF0000 gives r 1, g 0, b 0, a 128/255 ≈ 0.502.
     */
    @JvmStatic
    fun convert(color: Int): NativeColor = NativeColor(
        (color shr 16 and 0xFF) / 255f,
        (color shr 8 and 0xFF) / 255f,
        (color and 0xFF) / 255f,
        (color ushr 24) / 255f
    )
}
