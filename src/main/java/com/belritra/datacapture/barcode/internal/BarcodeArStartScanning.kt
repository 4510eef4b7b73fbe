/*
 * Wraps a view so that calling the wrapper starts that view's scanning through _startScanning.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView

internal class BarcodeArStartScanning(
    private val view: BarcodeArView,
) : () -> Unit {

    override fun invoke() {
        view._startScanning()
    }
}
