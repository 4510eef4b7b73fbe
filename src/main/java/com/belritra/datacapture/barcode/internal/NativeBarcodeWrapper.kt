package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/**
 * Wraps the native barcode in a [Barcode] on request.
 * @param barcode is the native barcode object to be wrapped.
 */
internal class NativeBarcodeWrapper(
    private val barcode: NativeBarcode
) : () -> Barcode {

    /**
     * Builds a new wrapper on every call, so results are not the same instance.
     */
    override fun invoke(): Barcode = Barcode(barcode)
}
