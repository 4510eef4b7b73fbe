/*
 * Defers converting one native tracked barcode; each invoke runs BarcodeNativeTypeFactory.convert
 * again and returns the result as Any.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodeConverter2(val barcode: NativeTrackedBarcode) : () -> Any {
    override fun invoke(): Any = BarcodeNativeTypeFactory.convert(barcode)
}
