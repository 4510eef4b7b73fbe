package com.belritra.datacapture.core.internal.module.source.camera

/**
 * What the camera learned about the device and keeps across sessions: the video resolution that
 * proved to run well.
 */
class CameraBehaviorSet {

    /**
     * Null until stored and after clear; each store replaces the previous value.
     */
    var storedResolution: String? = null
        private set

    fun store(resolution: String) {
        storedResolution = resolution
    }

    fun clear() {
        storedResolution = null
    }
}
