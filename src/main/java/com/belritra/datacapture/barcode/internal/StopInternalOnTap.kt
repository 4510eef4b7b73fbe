/*
 * Ignores the view it is passed and stops the pick view bound at construction instead.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView


internal class StopInternalOnTap(private val view: BarcodePickView) : (BarcodePickView) -> Unit {
    override fun invoke(p1: BarcodePickView) {
        view.stopInternal()
    }
}
