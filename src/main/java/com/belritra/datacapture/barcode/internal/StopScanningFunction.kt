/*
 * Binds one BarcodeArView so that each invoke calls its _stopScanning.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView

internal class StopScanningFunction(private val receiver: BarcodeArView) : Function0<Unit> {
    override fun invoke() =
        receiver._stopScanning()

}
