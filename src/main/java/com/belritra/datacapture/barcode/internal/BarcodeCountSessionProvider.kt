/*
 * Each call asks the held BarcodeCount for _session() and returns that result, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountSessionProvider(private val barcodeCount: BarcodeCount) : () -> Any? {
    public override fun invoke(): Any? = barcodeCount._session()
}
