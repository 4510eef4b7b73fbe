package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData

/** Reports the size of each frame's image buffer. */
internal class FrameSizeListener(
    private val source: CameraFrameSizeRequest
) : (FrameData) -> Unit {
    override fun invoke(frameData: FrameData) {
        // Width and height are reported in the buffer's own pixels.
        val buffer = frameData.getImageBuffer()
        source.sizeCallback(buffer.width, buffer.height)
    }
}
