package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.common.async.Callback

/**
 * A source of frames, such as a camera, that a data capture context processes.
 */
interface FrameSource {

    /**
     * The state last asked for; the current state follows it once the switch is done.
     */
    val desiredState: FrameSourceState

    /**
     * May differ from desiredState until a switch finishes; listeners hear each change through
     * onStateChanged.
     */
    val currentState: FrameSourceState

    /**
     * The callback gets whether the switch succeeded.
     */
    fun switchToDesiredState(state: FrameSourceState, whenDone: Callback<Boolean>? = null)

    fun addListener(listener: FrameSourceListener)

    fun removeListener(listener: FrameSourceListener)
}
