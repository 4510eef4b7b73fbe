/*
 * Lets code that needs a plain () -> Unit trigger scanning on one fixed view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

/**
 * Bound zero-argument reference to _startScanning.
 */
internal class StartScanningReference(
    private val view: BarcodePickView
) : () -> Unit {
    override fun invoke() {
        view._startScanning()
    }
}
