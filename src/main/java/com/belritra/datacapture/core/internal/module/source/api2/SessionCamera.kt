package com.belritra.datacapture.core.internal.module.source.api2

/**
 * The camera a session runs on: busy while its session has requests pending.
 */
internal class SessionCamera {

    /**
     * Volatile, so a change is seen at once by other threads.
     */
    @Volatile
    var isSessionBusy = false
}
