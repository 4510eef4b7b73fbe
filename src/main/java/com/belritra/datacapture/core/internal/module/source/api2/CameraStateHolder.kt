package com.belritra.datacapture.core.internal.module.source.api2

/**
 * Holds the session state of a camera; null until a session was configured or failed.
 */
internal interface CameraStateHolder {

    /**
     * Read without a lock; two reads may see different states.
     */
    val state: CaptureSessionSource?
}
