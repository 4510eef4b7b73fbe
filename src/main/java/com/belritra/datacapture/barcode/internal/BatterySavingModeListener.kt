/*
 * Boolean callback that reapplies the capture's current batterySavingMode, passing the received
 * flag along to applyBatterySavingMode on the same BarcodeCapture.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.BarcodeCapture

internal class BatterySavingModeListener(
    val this_BatterySavingMode: BarcodeCapture
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        this_BatterySavingMode.applyBatterySavingMode(
            this_BatterySavingMode.batterySavingMode, p1
        )
    }
}
