/*
 * Wraps one BarcodeCount as a supplier that returns that same instance on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountProvider(val count: BarcodeCount) : () -> BarcodeCount {
    override fun invoke(): BarcodeCount = count
}
