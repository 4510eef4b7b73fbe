package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import kotlin.concurrent.write

/**
 * Receives the highlight requested for a track: stores it in the track's entry and shows it on the
 * main thread in place of the previous one. A null highlight only removes the previous one.
 */
internal class AugmentationCallback(
    private val tracker: AugmentationTracker,
    private val track: AugmentedItem
) : (HighlightAugmentation?) -> Unit {

    override fun invoke(highlight: HighlightAugmentation?) {
        // The read, copy and store run under one write lock, so a concurrent change to the same
        // entry cannot slip in between them.
        tracker.viewLock.write {
            // Without a stored entry the track is gone, and the highlight is dropped.
            val current = tracker.augmentationsByIdentifier[track.identifier] ?: return
            val updated = current.copy(highlightData = highlight)
            tracker.augmentationsByIdentifier[track.identifier] = updated
            // The old entry goes along with the new one so that the main thread can replace the
            // previous highlight.
            tracker.mainThreadHelper.runOnMainThread(HighlightUpdater(current, tracker, highlight, updated))
        }
    }
}
