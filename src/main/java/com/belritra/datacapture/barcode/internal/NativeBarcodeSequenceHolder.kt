package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/**
 * Holds the native sequence, and the tracked barcodes handed to it by their native objects, so a
 * native barcode the engine reports again maps back to the same tracked barcode.
 */
internal class NativeBarcodeSequenceHolder(private val sequence: NativeBarcodeSequence) {

    /**
     * Keyed by the native object, so the native type's equality and hash decide when two reports
     * are the same barcode.
     */
    private val barcodes = HashMap<NativeSequencedTrackedBarcode, SequencedTrackedBarcode>()

    fun getNativeSequence(): NativeBarcodeSequence = sequence

    fun getNativeMode(): NativeDataCaptureMode = sequence.asDataCaptureMode()

    /**
     * Synchronized with clear, so a save and a clear never interleave on the map.
     */
    @Synchronized
    fun saveBarcode(nativeBarcode: NativeSequencedTrackedBarcode, barcode: SequencedTrackedBarcode) {
        // A later save for the same native barcode replaces the earlier one.
        barcodes[nativeBarcode] = barcode
    }

    /** Forgets the saved tracked barcodes. */
    @Synchronized
    fun clear() {
        barcodes.clear()
    }
}
