/*
 * Wraps a count capture list as a no-argument function that returns the result of its _session
 * call each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList

internal class CaptureListSessionSupplier(
    private val nativeCaptureList: BarcodeCountCaptureList,
) : () -> Any? {

    override fun invoke(): Any? {
        return nativeCaptureList._session()
    }
}
