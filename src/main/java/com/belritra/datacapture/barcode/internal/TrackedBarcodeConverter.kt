/*
 * Builds a new public Barcode from the tracked barcode's native barcode on each call, so repeated
 * calls return separate objects.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode

internal class TrackedBarcodeConverter(
    private val trackedBarcode: NativeTrackedBarcode,
) : () -> Barcode {
    override fun invoke(): Barcode = Barcode(trackedBarcode.getBarcode())
}
