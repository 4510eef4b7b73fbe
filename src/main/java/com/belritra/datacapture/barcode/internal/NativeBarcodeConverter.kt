/*
 * Defers converting one native barcode into the public Barcode type. Each call runs the factory
 * conversion again and may yield null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class NativeBarcodeConverter(
    private val barcode: NativeBarcode
) : () -> Barcode? {
    override fun invoke(): Barcode? {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}
