package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Applies one batch of highlight changes to the owner's drawer, then reports the resulting
 * highlights.
 */
internal class TrackedObjectsFlushAction(
    private val addedObjects: MutableMap<TrackedObject, BarcodePickState>,
    private val updatedObjects: MutableMap<TrackedObject, BarcodePickState>,
    private val removedIds: List<Int>,
    private val owner: BarcodePickTrackedObjectsListener,
    private val finishedIds: List<Int>,
): () -> Unit {
    override fun invoke() {
        // Order is add, update, remove, finish; the owner is notified only after all four steps.
        addedObjects.forEach { (trackedObject, state) ->
            owner.highlightDrawer.addHighlight(trackedObject, state)
        }
        updatedObjects.forEach { (trackedObject, state) ->
            owner.highlightDrawer.updateHighlight(trackedObject, state)
        }
        removedIds.forEach { identifier ->
            owner.highlightDrawer.removeHighlight(identifier)
        }
        owner.highlightDrawer.finishHighlights(finishedIds)
        owner.onDrawerDataUpdated(owner.highlightDrawer.currentHighlights())
    }
}
