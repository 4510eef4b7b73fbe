/*
 * Runs under the data store's read lock: passes every stored augmentation to the owner's update
 * routine, and, when built with repost true, schedules the owner's refresh action again 30 ms
 * later, which keeps the refresh loop going.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenterReadData

internal class AugmentationSweepAction(private val owner: TrackedObjectAugmenterImpl, private val repost: Boolean) : Function1<TrackedObjectAugmenterReadData<*>, Unit> {
    override fun invoke(data: TrackedObjectAugmenterReadData<*>) {
        for (augmentation in data.augmentations.values) {
            TrackedObjectAugmenterImpl.updateAugmentation(owner, augmentation)
        }
        if (repost) {
            TrackedObjectAugmenterImpl.getHandler(owner).postDelayed(owner.refreshAction, 30L)
        }
    }
}
