/*
 * Holds a LIFO pool of at most capacity empty native camera frame buffers. Pop hands one out, or
 * null when the pool is empty, and push returns one. The constructor and reset both clear the pool
 * and refill it to full capacity.
 */
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import java.util.Stack

class CameraFrameDataStack internal constructor(
    private val capacity: Int
) {
    private val frameStack = Stack<NativeCameraFrameData>()
    /**
     * Pairs each buffer made by reset with its frame data view. Only reset adds or clears entries.
     */
    private val frameDataMap = LinkedHashMap<NativeCameraFrameData, NativeFrameData>()

    init {
        reset()
    }

    fun getRemaining(): Int = frameStack.size

    val isEmpty: Boolean
        get() = frameStack.size == 0

    fun pop(): NativeCameraFrameData? {
        return if (frameStack.isNotEmpty()) frameStack.pop() else null
    }

    fun push(cameraFrameData: NativeCameraFrameData) {
        // A push beyond capacity is dropped silently, so the stack never holds more than capacity
        // buffers.
        if (frameStack.size < capacity) {
            frameStack.push(cameraFrameData)
        }
    }

    fun reset() {
        frameStack.clear()
        frameDataMap.clear()

        repeat(capacity) {
            val frameData = NativeCameraFrameData.createEmpty()
            frameStack.push(frameData)
            val frameDataReceiver = frameData.asFrameData()
            frameDataMap[frameData] = frameDataReceiver
        }
    }
}
