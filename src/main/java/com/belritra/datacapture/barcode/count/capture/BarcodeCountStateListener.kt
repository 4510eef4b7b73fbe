/*
 * Declares callbacks for BarcodeCount state changes and for observation start and stop. Each has
 * an empty default body, so an implementer overrides only the callbacks it needs.
 */
package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(owner = BarcodeCount::class, value = NativeBarcodeCountStateListener::class)
interface BarcodeCountStateListener {

    /**
     * Receives the previous and new state, plus the frame data that came with the change.
     */
    @ProxyFunction
    fun onStateChanged(
        oldState: BarcodeCountState,
        newState: BarcodeCountState,
        frameData: FrameData,
        mode: BarcodeCount
    ) {
    }

    @ProxyFunction
    fun onObservationStarted(mode: BarcodeCount) {
    }

    @ProxyFunction
    fun onObservationStopped(mode: BarcodeCount) {
    }
}
