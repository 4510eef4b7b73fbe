package com.belritra.datacapture.barcode.internal

/**
 * The scan state a view was asked for: scanning, stopped, or frozen on the last frame.
 */
internal enum class ViewState {
    Started,
    Stopped,
    /**
     * Frozen keeps the last frame on screen instead of stopping the view.
     */
    Frozen,
}

/**
 * Where the host of a view is in its lifecycle; scanning starts only while resumed.
 */
internal enum class LifecycleState {
    /**
     * Scanning does not start in this state; it waits for Resumed.
     */
    Initialized,
    Resumed,
}
