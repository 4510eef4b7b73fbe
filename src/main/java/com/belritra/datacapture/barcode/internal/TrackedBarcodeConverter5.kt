package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Converts [barcode] through [BarcodeNativeTypeFactory].
 * @param barcode is the native tracked barcode.
 */
internal class TrackedBarcodeConverter5(
    private val barcode: NativeTrackedBarcode
) : () -> TrackedBarcode? {

    /**
     * May return null, as the declared return type TrackedBarcode? allows.
     */
    override fun invoke() = BarcodeNativeTypeFactory.convert(barcode)
}
