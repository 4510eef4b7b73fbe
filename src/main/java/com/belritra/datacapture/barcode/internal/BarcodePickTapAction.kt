/*
 * Adapts a BarcodePick into a one-argument callback, passing each tapped tracked object unchanged
 * to the pick's _onTrackedObjectTap.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePick

internal class BarcodePickTapAction(
    private val pick: BarcodePick
) : (TrackedObject) -> Unit {
    override fun invoke(trackedObject: TrackedObject) = pick._onTrackedObjectTap(trackedObject)
}
