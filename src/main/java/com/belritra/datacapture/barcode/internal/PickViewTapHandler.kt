/*
 * On a tap, ignores the passed view and resets, then refreshes, the captured pick view's
 * interaction controller.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class PickViewTapHandler(private val pickView: BarcodePickView) : (BarcodePickView) -> Unit {

    override fun invoke(it: BarcodePickView) {
        pickView.interactionController.reset()
        pickView.interactionController.refresh()
    }
}
