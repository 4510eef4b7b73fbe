/*
 * Handles a shutter tap. It notifies the UI listener of either a floating or a regular tap, calls
 * scheduleOnFinished with false, refreshes the buttons, and then forwards the tap to the view's
 * mode presenter when that view can still be obtained.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class ShutterButtonHandler(private val owner: BarcodeCountPresenter) : Function1<Boolean, Unit> {
    override fun invoke(floating: Boolean) {
        if (floating) {
            owner.uiListener?.onFloatingShutterButtonTapped()
        } else {
            owner.uiListener?.onShutterButtonTapped()
        }
        PickStateHandler.scheduleOnFinished(owner.buttonState, false)
        owner.updateButtons()
        val viewHolder = owner.viewHolder
        if (viewHolder != null) {
            val view = viewHolder.owner.get() as BarcodeCountView?
            if (view != null) {
                val presenter = view.modePresenter
                presenter?.onShutterTapped()
            }
        }
    }
}
