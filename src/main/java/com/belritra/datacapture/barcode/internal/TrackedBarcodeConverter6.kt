/*
 * Defers converting a NativeTrackedBarcode through BarcodeNativeTypeFactory until invoked. Each
 * call converts again and returns the result typed as Any.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

private class TrackedBarcodeConverter6(
    private val nativeBarcode: NativeTrackedBarcode
) : () -> Any {
    override fun invoke(): Any =
        BarcodeNativeTypeFactory.convert(nativeBarcode)
}
