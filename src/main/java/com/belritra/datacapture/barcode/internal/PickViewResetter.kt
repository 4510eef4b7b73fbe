/*
 * A function that resets the held BarcodePickView's internal state; the view passed as its
 * argument is ignored.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class PickViewResetter(private val pickView: BarcodePickView) : (BarcodePickView) -> Unit {
    override fun invoke(p1: BarcodePickView) {
        pickView.resetStateInternal()
    }
}
