package com.belritra.datacapture.barcode.internal.module.pick.capture

/**
 * Hears the SDK's own parts of a pick start, stop, pause and resume.
 */
internal interface BarcodePickStatusListenerInternal {

    /**
     * Four separate calls: a pause is not a stop, and a resume is not a start.
     */
    fun onStarted()

    fun onStopped()

    fun onPaused()

    fun onResumed()
}
