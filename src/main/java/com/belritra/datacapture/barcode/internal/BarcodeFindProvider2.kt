/*
 * Supplies the BarcodeFind given at construction, returning that same instance on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.capture.BarcodeFind

internal class BarcodeFindProvider2(
    private val barcodeFind: BarcodeFind
) : () -> BarcodeFind {

    override fun invoke(): BarcodeFind = barcodeFind
}
