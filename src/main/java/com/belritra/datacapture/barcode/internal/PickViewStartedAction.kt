/*
 * Tells the view's listener that the view started, passing the view itself. Nothing happens when
 * no listener is set.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class PickViewStartedAction(
    private val view: BarcodePickView
) : () -> Unit {
    override fun invoke() {
        view.listener?.onStarted(view)
    }
}
