package com.belritra.datacapture.core.internal.module.source.api2

/**
 * Moves the [camera] between its session states as the session callbacks report them.
 */
internal class CameraStateController(val camera: SessionCamera) : CameraStateHolder {

    /**
     * Volatile, so a state set from a session callback is seen by readers on other threads.
     */
    @Volatile
    override var state: CaptureSessionSource? = null
        private set

    fun updateState(state: CaptureSessionSource) {
        this.state = state
    }
}
