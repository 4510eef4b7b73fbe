/*
 * Each call builds a new TrackedObjectAugmenterImpl bound to the given host; the id does not
 * affect the result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter

internal class TrackedObjectAugmenterFactory : TrackedObjectAugmenter.Factory {

    override fun forHost(host: TrackedObjectAugmenter.Host, id: Long): TrackedObjectAugmenter {
        return TrackedObjectAugmenterImpl(host)
    }
}
