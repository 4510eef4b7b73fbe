/*
 * Refreshes the presenter of the BarcodeCountView that is reached through the owner's view holder.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class BarcodeCountPresenterRefreshAction(
    private val owner: BarcodeCountPresenter,
) : () -> Unit {
    override fun invoke() {
        // A null from get(), a null view or a null presenter skips the refresh. An object that is
        // not a BarcodeCountView makes the cast throw.
        val view = owner.viewHolder
            .owner
            .get() as BarcodeCountView?
        view?.presenter?.refresh()
    }
}
