/*
 * Stores the result of an asynchronous highlight-style request in the pick elements cache under
 * its write lock. It then clears the key's pending request and runs the completion action.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewAsyncCallback
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyleCustomViewResponse

import kotlin.concurrent.write

internal class HighlightStyleResponseCallback(
    private val cache: BarcodePickElementsCacheImpl,
    private val cacheKey: PickItemKey,
    private val whenDone: ActionBinding
) : BarcodePickViewHighlightStyleCustomViewAsyncCallback {
    override fun onData(response: BarcodePickViewHighlightStyleCustomViewResponse?) {
        cache.lock.write {
            if (response == null) {
                // A null response drops any element already cached for this key instead of leaving
                // it in place.
                cache.elements.remove(cacheKey)
            } else {
                PickStatusIconHolder(response.view, response.statusIconStyle).let {
                    cache.elements[cacheKey] = it
                }
            }
            cache.pendingRequests.remove(cacheKey)
            // whenDone runs while the write lock is still held, after the cache and the pending
            // set are both updated.
            whenDone.invoke()
        }
    }
}
