package com.belritra.datacapture.barcode.internal

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Augmentation
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenterDataStore

/**
 * Augments the tracked objects of one host: once its [refreshAction] runs, it sweeps the
 * augmentations of its data store on the main thread about every 30 ms, and has the host update
 * each one, until it is stopped.
 */
internal class TrackedObjectAugmenterImpl(private val host: TrackedObjectAugmenter.Host) : TrackedObjectAugmenter {

    /**
     * Holds the augmentations each sweep walks over.
     */
    internal val dataStore = TrackedObjectAugmenterDataStore<Any?>()

    /**
     * Bound to the main looper, so the sweeps run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One sweep under the store's read lock; it posts the next one while the augmenter runs.
     */
    internal val refreshAction: () -> Unit = ReadLockAction(this)

    /**
     * Volatile, so a stop set on one thread is seen by the next sweep on the main thread.
     */
    @Volatile
    internal var isStopped = false

    companion object {
        @JvmStatic
        fun updateAugmentation(owner: TrackedObjectAugmenterImpl, augmentation: Augmentation<*>) {
            owner.host.updateAugmentation(augmentation)
        }

        /**
         * Static, so the sweep action can reach the private handler.
         */
        @JvmStatic
        fun getHandler(owner: TrackedObjectAugmenterImpl): Handler = owner.handler
    }
}
