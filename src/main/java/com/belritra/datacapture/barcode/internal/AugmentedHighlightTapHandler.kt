/*
 * Handles a tap on an augmented highlight by looking up the tracked augmentation for the tapped
 * item's identifier. When that entry has annotation data whose trigger includes highlight taps, it
 * queues an AugmentationUpdateAction on the main thread. The tap is then passed to the receiver's
 * onHighlightTap whether or not the lookup found anything.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation.HighlightAugmentation
import kotlin.concurrent.read

internal class AugmentedHighlightTapHandler(
    private val receiver: OverlayAugmentationManager
) : (AugmentedItem, HighlightAugmentation) -> Unit {

    override fun invoke(
        callback: AugmentedItem,
        augmentation: HighlightAugmentation
    ) {
        val identifier = callback.identifier
        // Only the map lookup runs under the read lock, and the entry it finds is used after the
        // lock is released.
        val data = receiver.augmentationTracker.viewLock.read {
            receiver.augmentationTracker.augmentationsByIdentifier[identifier]
        }
        if (data != null) {
            data.annotationData?.also { annotationData ->
                val highlightData = data.highlightData
                when (annotationData.annotation.annotationTrigger) {
                    AnnotationTrigger.HIGHLIGHT_TAP,
                    AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN -> {
                        receiver.augmentationTracker.mainThreadHelper.runOnMainThread(
                            AugmentationUpdateAction(
                                annotationData,
                                receiver.augmentationTracker,
                                highlightData,
                                data
                            )
                        )
                    }

                    AnnotationTrigger.BARCODE_SCAN -> {
                        // do nothing
                    }
                }
            }
        }

        receiver.onHighlightTap(
            callback,
            augmentation
        )
    }
}
