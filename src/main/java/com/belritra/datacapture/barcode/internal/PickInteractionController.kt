package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.capture.BarcodePick

/**
 * The highlights a pick view's user taps: reset drops them, refresh hands the pick's current
 * session to the drawer again.
 */
internal class PickInteractionController(
    private val drawer: BarcodePickDrawer,
    private val trackedObjectsListener: BarcodePickTrackedObjectsListener,
    private val pick: BarcodePick,
) {
    fun reset() {
        drawer.clear()
    }

    fun refresh() {
        // The pick's session is read now and wrapped in a fixed provider, so this dispatch uses
        // that session even if the pick's session changes later.
        trackedObjectsListener.dispatchTrackedObjects(LazyImplHolder(FixedPickSessionProvider(pick._impl().session)))
    }
}
