/*
 * Wraps a NativeBarcode so it is converted to a Barcode through BarcodeNativeTypeFactory only when
 * invoked. The result may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class BarcodeConvertFunction(private val barcode: NativeBarcode) : () -> Barcode? {
    override fun invoke() = BarcodeNativeTypeFactory.convert(barcode)
}
