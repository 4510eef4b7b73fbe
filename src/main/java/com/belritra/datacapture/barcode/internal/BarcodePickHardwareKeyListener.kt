/*
 * Turns a BarcodePickView into a one-argument callback for hardware key events, passing each event
 * unchanged to the view's onHardwareKeyEvent.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class BarcodePickHardwareKeyListener(
    private val view: BarcodePickView
) : Function1<HardwareKeyEvent, Unit> {

    override fun invoke(event: HardwareKeyEvent) {
        view.onHardwareKeyEvent(event)
    }
}
