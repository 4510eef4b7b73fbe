/*
 * Returns the BarcodeCapture given at construction on every call, as a function value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.BarcodeCapture

internal class BarcodeCaptureProvider(private val capture: BarcodeCapture) : () -> BarcodeCapture {
    override fun invoke() = capture
}
