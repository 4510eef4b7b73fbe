/*
 * Packages a reset of the internal barcode count session as a no-argument callback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession

internal class BarcodeCountResetAction(
    private val model: InternalBarcodeCountSession
) : () -> Unit {

    override fun invoke() {
        model.reset()
    }
}
