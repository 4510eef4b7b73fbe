/*
 * A function that builds a new TrackedBarcode from the held native barcode on every call;
 * nativeBarcode is public, so callers can read it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode

class TrackedBarcodeFactory(val nativeBarcode: NativeTrackedBarcode) : () -> TrackedBarcode {
    override fun invoke(): TrackedBarcode =
        TrackedBarcode(nativeBarcode)
}
