/*
 * Wraps a fixed BarcodeCount as a no-argument function that returns the same instance on every
 * call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountProvider3(val count: BarcodeCount) : Function0<BarcodeCount> {

    override fun invoke(): BarcodeCount {
        return count
    }
}
