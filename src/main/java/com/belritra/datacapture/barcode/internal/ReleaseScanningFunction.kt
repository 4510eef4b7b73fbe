/*
 * Wraps a BarcodeArView so that invoking it calls the view's _releaseScanning.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView

internal class ReleaseScanningFunction(private val view: BarcodeArView) : () -> Unit {
    override fun invoke() {
        view._releaseScanning()
    }
}
