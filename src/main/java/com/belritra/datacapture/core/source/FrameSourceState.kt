package com.belritra.datacapture.core.source

/**
 * The states of a frame source: running and delivering frames, off, or in standby, ready to start
 * again quickly.
 */
enum class FrameSourceState {
    ON,
    OFF,
    /**
     * The camera switch control passes this state, like ON, on to the new camera.
     */
    STANDBY,
}
