/*
 * Callback that stops scanning on the BarcodePickView it was built with.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class StopScanningReference(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view._stopScanning()
    }
}
