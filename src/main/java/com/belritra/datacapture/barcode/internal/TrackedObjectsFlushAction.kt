/*
 * Replays one batch of tracked-object changes onto the owner's highlight drawer when invoked.
 * Added objects with their pick states go first, then updated ones, then removals by identifier,
 * then the list of finished objects. Last, the owner learns whether the drawer is still drawing,
 * so that report reflects every change in the batch.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal class TrackedObjectsFlushAction(
    private val addedObjects: Map<TrackedObject, BarcodePickState>,
    private val updatedObjects: Map<TrackedObject, BarcodePickState>,
    private val removedIds: List<Int>,
    private val owner: BarcodePickTrackedObjectsListener,
    private val finishedIds: List<TrackedObject>,
): () -> Unit {
    override fun invoke() {
        addedObjects.forEach { (trackedObject, state) ->
            owner.highlightDrawer.onTrackAdded(trackedObject, state)
        }
        updatedObjects.forEach { (trackedObject, state) ->
            owner.highlightDrawer.onTrackUpdated(trackedObject, state)
        }
        removedIds.forEach { identifier ->
            owner.highlightDrawer.onTrackRemoved(identifier)
        }
        owner.highlightDrawer.onTracksUpdated(finishedIds)
        owner.onDrawerDataUpdatedWithStatusIconsShown(owner.highlightDrawer.isDrawing())
    }
}
