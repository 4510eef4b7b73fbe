/*
 * Returns the same BarcodeCapture instance on every call, as a zero-argument function.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.BarcodeCapture

internal class BarcodeCaptureProvider2(
    private val capture: BarcodeCapture
) : () -> BarcodeCapture {
    override fun invoke(): BarcodeCapture = capture
}
