package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

/**
 * Asks the count view's presenter to refresh its controls, if the view is still alive.
 */
internal class CountViewPresenterInvoker(
    private val host: BarcodeCountPresenter
) : () -> Unit {
    override fun invoke() {
        // Does nothing when there is no holder or the weakly held view has been collected.
        host.countViewHolder?.let { weakRef ->
            (weakRef.owner.get() as BarcodeCountView?)?.presenter?.refresh()
        }
    }
}
