/*
 * Fans each drawer call out to every drawer in the list, in list order, so several drawers take
 * the same track events, lifecycle calls and highlight style as if they were one drawer.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle

internal class CompositeBarcodePickDrawer(val drawers: List<BarcodePickDrawer>) : BarcodePickDrawer {

    override fun onTrackAdded(track: TrackedObject, pickState: BarcodePickState) {
        // A drawer that throws ends the loop, so the drawers after it miss that call.
        drawers.forEach { it.onTrackAdded(track, pickState) }
    }

    override fun onTrackUpdated(track: TrackedObject, pickState: BarcodePickState) {
        drawers.forEach { it.onTrackUpdated(track, pickState) }
    }

    override fun start() {
        drawers.forEach { it.start() }
    }

    override fun stop() {
        drawers.forEach { it.stop() }
    }

    override fun pause() {
        drawers.forEach { it.pause() }
    }

    override fun clear() {
        drawers.forEach { it.clear() }
    }

    override fun onTrackRemoved(trackId: Int) {
        drawers.forEach { it.onTrackRemoved(trackId) }
    }

    override fun onTracksUpdated(tracks: List<TrackedObject>) {
        drawers.forEach { it.onTracksUpdated(tracks) }
    }

    override fun setHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle) {
        drawers.forEach { it.setHighlightStyle(highlightStyle) }
    }

    /**
     * True if at least one drawer reports drawing; an empty list gives false.
     */
    override fun isDrawing(): Boolean {
        return drawers.isNotEmpty() && drawers.any { it.isDrawing() }
    }
}
