/*
 * Requests annotation data for one tracked item from the owner's data factory. It passes a
 * completion callback that wraps a TrackAnnotationUpdater for that item.
 */
package com.belritra.datacapture.barcode.internal

internal class RegisterTrackAction(
    private val owner: AugmentationTracker,
    private val track: AugmentedItem,
) : () -> Unit {

    override fun invoke() {
        val self = owner
        val callback = TrackAnnotationUpdater(self, track)
        self.augmentationDataFactory.annotationRequestor(track, TrackCompletionCallback(self.augmentationDataFactory, callback))
    }
}
