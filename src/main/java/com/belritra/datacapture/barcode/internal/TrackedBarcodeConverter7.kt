/*
 * Converts the held native tracked barcode to a TrackedBarcode through BarcodeNativeTypeFactory
 * when invoked. The result is nullable, so callers must handle null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodeConverter7(
    private val barcode: NativeTrackedBarcode
) : () -> TrackedBarcode? {

    override fun invoke(): TrackedBarcode? = BarcodeNativeTypeFactory.convert(barcode)
}
