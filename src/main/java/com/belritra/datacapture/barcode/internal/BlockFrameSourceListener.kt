package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener

/**
 * Hands each frame of a frame source to the block.
 */
internal class BlockFrameSourceListener(private val block: (FrameData) -> Unit) : FrameSourceListener {
    /**
     * Only frame output is forwarded; the other callbacks keep the interface defaults.
     */
    override fun onFrameOutput(frameSource: FrameSource, frame: FrameData) = block(frame)
}
