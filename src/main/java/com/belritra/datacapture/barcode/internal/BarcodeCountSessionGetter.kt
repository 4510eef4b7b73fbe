/*
 * Function object that returns the BarcodeCount's session, read through _session() on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

private class BarcodeCountSessionGetter(private val count: BarcodeCount) : () -> Any? {
    override fun invoke(): Any? {
        return count._session()
    }
}
