/*
 * Supplies the same BarcodeCount, fixed at construction, on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountProvider2(
    private val count: BarcodeCount
) : () -> BarcodeCount {
    override fun invoke() = count
}
