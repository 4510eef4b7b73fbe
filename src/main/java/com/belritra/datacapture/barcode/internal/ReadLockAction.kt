/*
 * Refresh tick: unless the owner is stopped, it sweeps all augmentations under the read lock and
 * schedules the next refresh.
 */
package com.belritra.datacapture.barcode.internal

internal class ReadLockAction(private val owner: TrackedObjectAugmenterImpl) : Function0<Unit> {
    override fun invoke() {
        if (!this.owner.isStopped) {
            owner.dataStore.withReadLock(AugmentationSweepAction(this.owner, true))
        }
    }
}
