/*
 * Keeps tracked-object augmentation state in identifier-keyed collections behind one fair
 * read-write lock, reachable only from callbacks that run while the lock is held. Readers get the
 * active identifiers and augmentations. Writers also get the view, anchor and offset override
 * maps.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class TrackedObjectAugmenterDataStore<T>(
    private val activeIdentifiers: MutableSet<String> = mutableSetOf(),
    private val augmentations: MutableMap<String, Augmentation<T>> = mutableMapOf(),
    private val viewOverrideMap: MutableMap<String, View?> = mutableMapOf(),
    private val anchorOverrideMap: MutableMap<String, Anchor?> = mutableMapOf(),
    private val offsetOverrideMap: MutableMap<String, PointWithUnit?> = mutableMapOf(),
) {
    // Fair lock, so waiting writers are not starved by readers.
    private val readWriteLock = ReentrantReadWriteLock(true)

    /**
     * Many readers may run block at once. If block calls withWriteLock, Kotlin's write helper
     * first releases this thread's read holds, so another writer can change the data before the
     * write starts.
     */
    fun withReadLock(block: (TrackedObjectAugmenterReadData<T>) -> Unit) {
        readWriteLock.read {
            block.invoke(
                TrackedObjectAugmenterReadData(
                    activeIdentifiers = activeIdentifiers,
                    augmentations = augmentations,
                )
            )
        }
    }

    /**
     * Block runs only after every reader and any other writer has released the lock.
     */
    fun withWriteLock(block: (TrackedObjectAugmenterWriteData<T>) -> Unit) {
        readWriteLock.write {
            block.invoke(
                TrackedObjectAugmenterWriteData(
                    activeIdentifiers = activeIdentifiers,
                    augmentations = augmentations,
                    viewOverrideMap = viewOverrideMap,
                    anchorOverrideMap = anchorOverrideMap,
                    offsetOverrideMap = offsetOverrideMap,
                )
            )
        }
    }
}
