/*
 * Puts new annotation data into the stored augmentation of one item, then passes the change to the
 * main thread as an AnnotationStateUpdate.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation
import kotlin.concurrent.write

internal class AnnotationAugmentationUpdater(
    private val owner: AugmentationTracker,
    private val source: AugmentedItem
) : (Augmentation.AnnotationAugmentation) -> Unit {
    override fun invoke(augmentationData: Augmentation.AnnotationAugmentation) {
        // The write lock makes the lookup and the replacement in the shared map one step, and the
        // main-thread task is posted while the lock is still held.
        owner.viewLock.write {
            val sourceId = source.getIdentifier()
            val augmentation = owner.augmentationsByIdentifier[sourceId]
            // If no augmentation is stored for this identifier, the new data is dropped and
            // nothing is posted.
            if (augmentation != null) {
                val finalAugmentation = augmentation.copy(annotationData = augmentationData)
                owner.augmentationsByIdentifier[sourceId] = finalAugmentation

                // The update gets both the previous and the replaced augmentation, along with the
                // raw data.
                owner.mainThreadHelper.runOnMainThread(
                    AnnotationStateUpdate(
                        augmentation = augmentation,
                        annotationData = augmentationData,
                        finalAugmentation = finalAugmentation,
                        owner = owner
                    )
                )
            }
        }
    }
}
