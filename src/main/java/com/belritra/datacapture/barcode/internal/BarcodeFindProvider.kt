/*
 * Returns the same BarcodeFind given at construction on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.capture.BarcodeFind

internal class BarcodeFindProvider(private val find: BarcodeFind) : () -> BarcodeFind {

    override fun invoke(): BarcodeFind = find
}
