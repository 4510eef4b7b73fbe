package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * What a barcode count has counted so far. Read it in the listener's callbacks: the count changes
 * it with the next frame.
 */
class BarcodeCountSession internal constructor(private val impl: NativeBarcodeCountSession) {

    /**
     * The engine's session, which every property reads anew.
     */
    @NativeImpl
    internal fun _impl(): NativeBarcodeCountSession = impl

    /**
     * The counted barcodes, in the order they were counted.
     */
    val recognizedBarcodes: List<TrackedBarcode>
        get() = impl.trackedBarcodes.values.sortedBy { it.identifier }
            .map { BarcodeNativeTypeFactory.convert(it) }

    /**
     * The barcodes the last scan counted for the first time.
     */
    val newlyRecognizedBarcodes: List<TrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertNativeTrackedBarcodeList(impl.newlyRecognizedBarcodes)

    /**
     * Read from the native session on each access, like the barcode lists, so it changes with each
     * frame.
     */
    val frameSequenceId: Long
        get() = impl.frameSequenceId
}
