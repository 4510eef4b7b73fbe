/*
 * Takes one frame's ratio of longer to shorter side (a 1920x1080 buffer gives about 1.78), reports
 * it to the scale callback, then clears the camera manager's frame listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.data.FrameData


internal class AspectRatioFrameListener(
    private val aspectRatioCallback: PickViewScaleListener,
    private val highlightHolder: DefaultCameraManager
) : (FrameData) -> Unit {
    override fun invoke(frame: FrameData) {
        frame.imageBuffer.run {
            (width.coerceAtLeast(height).toFloat() / width.coerceAtMost(height)).also { aspectRatio ->
                aspectRatioCallback.invoke(aspectRatio)
            }
        }.also {
            highlightHolder.frameListener = null
        }
    }
}
