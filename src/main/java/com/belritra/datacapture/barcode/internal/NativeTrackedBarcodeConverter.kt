/*
 * Each call passes the held NativeTrackedBarcode to BarcodeNativeTypeFactory.convert. The
 * conversion therefore happens only when the function is invoked, not at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class NativeTrackedBarcodeConverter(private val barcode: NativeTrackedBarcode) : () -> TrackedBarcode {
    override fun invoke(): TrackedBarcode = BarcodeNativeTypeFactory.convert(barcode)
}
