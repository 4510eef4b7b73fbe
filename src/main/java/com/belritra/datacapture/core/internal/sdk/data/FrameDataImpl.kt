/*
 * Wraps an engine frame; its image buffer wrapper is built once, at construction, and the same one
 * is returned on every call.
 */
package com.belritra.datacapture.core.internal.sdk.data

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.data.ImageBuffer

/**
 * The public face of an engine frame.
 */
internal class FrameDataImpl(private val impl: NativeFrameData) : FrameData {

    private val imageBuffer = ImageBuffer(impl.imageBuffer)

    override fun getImageBuffer(): ImageBuffer = imageBuffer

    override fun _impl(): NativeFrameData = impl
}
