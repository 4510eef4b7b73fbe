/*
 * Forwards each hardware key event to the onHardwareKeyEvent handler of the BarcodeCountView it
 * was built with.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent

internal class HardwareKeyEventHandler(private val view: BarcodeCountView) : (HardwareKeyEvent) -> Unit {
    override fun invoke(event: HardwareKeyEvent) {
        view.onHardwareKeyEvent(event)
    }
}
