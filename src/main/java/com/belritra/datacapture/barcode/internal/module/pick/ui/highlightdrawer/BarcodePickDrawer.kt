package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

/**
 * Draws a pick's tracked items, each in its state. Called on the main thread.
 */
internal interface BarcodePickDrawer {

    fun onTrackAdded(track: TrackedObject, pickState: BarcodePickState)

    fun onTrackUpdated(track: TrackedObject, pickState: BarcodePickState)

    fun onTrackRemoved(trackId: Int)

    /**
     * The items the barcode filter holds back in this update.
     */
    fun onTracksUpdated(tracks: List<TrackedObject>)

    fun start()

    /**
     * Drops every highlight.
     */
    fun stop()

    /**
     * Keeps the highlights as they are while no frames come.
     */
    fun pause()

    /**
     * Drops every highlight and goes on drawing.
     */
    fun clear() {
        // Stop comes before start, so drawing goes on from no highlights. The reverse order would
        // leave the drawer stopped.
        stop()
        start()
    }

    fun setHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle)

    fun isDrawing(): Boolean
}
