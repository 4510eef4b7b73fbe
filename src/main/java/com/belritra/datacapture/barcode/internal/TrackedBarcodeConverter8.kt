/*
 * Converts the stored NativeTrackedBarcode through BarcodeNativeTypeFactory on each call and
 * returns it as Any, so callers must cast the result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodeConverter8(
    private val barcode: NativeTrackedBarcode
) : () -> Any {

    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}
