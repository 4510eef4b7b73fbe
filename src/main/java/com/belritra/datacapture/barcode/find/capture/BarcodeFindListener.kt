package com.belritra.datacapture.barcode.find.capture

/**
 * Hears when a search of barcode find starts, pauses and stops, and each frame's session.
 */
interface BarcodeFindListener {

    fun onSearchStarted()

    /**
     * [foundItems] are the items found since the search started.
     */
    fun onSearchPaused(foundItems: Set<BarcodeFindItem>)

    fun onSearchStopped(foundItems: Set<BarcodeFindItem>)

    /**
     * Called after each processed frame, with a new session wrapper each time.
     */
    fun onSessionUpdated(session: BarcodeFindSession)
}
