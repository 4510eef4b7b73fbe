package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode

/**
 * Wraps one sequenced tracked barcode so a fresh Barcode can be built from it on demand.
 */
internal class SequencedBarcodeFactory(
    private val sequencedBarcode: NativeSequencedTrackedBarcode
) : () -> Barcode {
    override fun invoke(): Barcode {
        // Each call builds a new Barcode object.
        return Barcode(sequencedBarcode.barcode)
    }
}
