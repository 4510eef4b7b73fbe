package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.BarcodeArSessionProvider
import com.belritra.datacapture.barcode.internal.module.ar.capture.BarcodeArInternal

/**
 * What barcode AR tracked in the last frame it processed. Each read asks the engine's session, so
 * it tells of the frame being reported.
 */
class BarcodeArSession internal constructor(private val barcodeArInternal: BarcodeArInternal) {

    /**
     * Every property below goes through this proxy on each read, so nothing is kept here between
     * reads.
     */
    private val proxy = BarcodeArSessionProvider(this)

    /**
     * The barcodes tracked since this frame.
     */
    val addedTrackedBarcodes: List<TrackedBarcode>
        get() = proxy().getAddedTrackedBarcodes()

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

    /**
     * Forgets what is tracked: from the next frame, the barcodes in front of the camera are added
     * again.
     */
    fun reset() = proxy().reset()

    /**
     * Like the other reads, the result describes the session at the time of the call.
     */
    fun toJson(): String = proxy().toJson()

    /**
     * The engine's session.
     */
    internal fun _internal(): Any = barcodeArInternal.impl.session
}
