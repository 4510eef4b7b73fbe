/*
 * Stores a new annotation for one tracked item and schedules the matching view change on the main
 * thread. Under the tracker's write lock, it looks up the item's current augmentation by
 * identifier and replaces it with a copy that carries the new annotation. It then posts an update
 * holding the old value, the new annotation and the updated value. Items with no entry are
 * ignored.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay.Augmentation
import kotlin.concurrent.write

internal class TrackAnnotationUpdater(
    private val store: AugmentationTracker,
    private val identifiable: AugmentedItem
) : Function1<Augmentation.AnnotationAugmentation, Unit> {

    override fun invoke(newValue: Augmentation.AnnotationAugmentation) {
        store.viewLock.write {
            val identifier = identifiable.getIdentifier()
            val currentValue = store.augmentationsByIdentifier[identifier]
            if (currentValue != null) {
                val updatedValue = currentValue.copy(
                    annotationData = newValue
                )
                store.augmentationsByIdentifier[identifier] = updatedValue

                store.mainThreadHelper.runOnMainThread(
                    AnnotationStateUpdate(
                        currentValue,
                        newValue,
                        store,
                        updatedValue
                    )
                )
            }
        }
    }
}
