/*
 * Wraps a BarcodeCount in a no-argument function that returns that same instance on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

private class BarcodeCountProvider5(private val barcodeCount: BarcodeCount) :
    () -> Any {
    override fun invoke(): Any =
        barcodeCount
}
