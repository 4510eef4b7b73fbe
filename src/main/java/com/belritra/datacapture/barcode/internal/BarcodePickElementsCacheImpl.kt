/*
 * Caches highlight-style icon holders per barcode data and pick state, filled asynchronously by a
 * custom view provider. putElements records a pending callback under a key and then asks the
 * provider for a view. The callback is given this cache, the key and whenDone, so it has what it
 * needs to store the result later. getElements reads under the read lock. While a request is
 * pending for the wanted state, it serves the secondary state's entry. Both maps share one lock.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.BarcodePickElementsCache
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewProvider
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleRequest

import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write

internal class BarcodePickElementsCacheImpl(
    private val customViewProvider: BarcodePickViewHighlightStyleCustomViewProvider?,
) : BarcodePickElementsCache {

    /**
     * Fair mode makes waiting threads acquire the lock roughly in arrival order, so a steady
     * stream of readers does not starve writers.
     */
    internal val lock = ReentrantReadWriteLock(true)

    // Protected by lock
    internal val elements = mutableMapOf<PickItemKey, PickStatusIconHolder>()

    // Protected by lock
    internal val pendingRequests = mutableMapOf<PickItemKey, HighlightStyleResponseCallback>()

    /**
     * Returns null when barcodeData is null. Example: asked for state A with secondary state B, if
     * A has no entry and a request for A is pending, the entry for B is returned, and that entry
     * may itself be null.
     */
    override fun getElements(
        barcodeData: String?,
        state: BarcodePickState,
        secondaryState: BarcodePickState?,
    ): PickStatusIconHolder? = barcodeData?.let {
        val key = PickItemKey(it, state)
        lock.read {
            // While a request for this state is pending, fall back to the secondary state's elements
            if (elements[key] == null && secondaryState != null && pendingRequests[key] != null) {
                val secondaryKey = PickItemKey(it, secondaryState)
                return@let elements[secondaryKey]
            }
            return@let elements[key]
        }
    }

    override fun putElements(
        itemData: String,
        localizedErrorMessage: String?,
        state: BarcodePickState,
        whenDone: ActionBinding,
    ) {
        // Without a provider nothing is requested, nothing is recorded as pending, and whenDone is
        // not passed on.
        customViewProvider ?: return
        lock.read {
            val key = PickItemKey(itemData, state)
            val requestCallback = HighlightStyleResponseCallback(this, key, whenDone)
            lock.write {
                // A second request for the same data and state replaces the earlier pending
                // callback in the map.
                pendingRequests[key] = requestCallback
            }
            // The provider receives the same callback object that was just registered as pending,
            // so a later reply can be matched to this key.
            customViewProvider.customViewForRequest(
                BarcodePickViewHighlightStyleRequest(
                    itemData,
                    localizedErrorMessage,
                    state,
                ),
                requestCallback,
            )
        }
    }

    /**
     * Neither removal nor invalidation changes the maps, so stored entries and pending callbacks
     * stay in place.
     */
    override fun removeElements(barcodeData: String?) {
        Unit
    }

    override fun invalidateElements(barcodeData: String?) {
        Unit
    }
}
