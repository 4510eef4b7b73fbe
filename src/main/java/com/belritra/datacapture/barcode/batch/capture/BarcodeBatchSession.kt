package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.barcode.internal.BatchSessionProxyFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * What barcode batch tracked in the last frame it processed. Each read asks the engine's session,
 * so it tells of the frame being reported.
 */
@ProxyBaseClass(NativeBarcodeTrackingSession::class)
class BarcodeBatchSession internal constructor(
    internal val nativeSessionProvider: () -> NativeBarcodeTrackingSession
) {

    /**
     * Every property below goes through proxy() anew, so nothing is kept between frames. Read the
     * lists inside onSessionUpdated if they must match its frame data.
     */
    private val proxy = BatchSessionProxyFactory(this)

    /**
     * The barcodes tracked since this frame.
     */
    val addedTrackedBarcodes: List<TrackedBarcode>
        get() = proxy().getAddedTrackedBarcodes()

    /**
     * The tracked barcodes that moved in this frame.
     */
    val updatedTrackedBarcodes: List<TrackedBarcode>
        get() = proxy().getUpdatedTrackedBarcodes()

    /**
     * The identifiers of the barcodes no longer tracked since this frame.
     */
    val removedTrackedBarcodes: List<Int>
        get() = proxy().getRemovedTrackedBarcodes()

    /**
     * All barcodes tracked in this frame, by identifier.
     */
    val trackedBarcodes: Map<Int, TrackedBarcode>
        get() = proxy().getTrackedBarcodes()
}
