/*
 * Refreshes the presenter reached through the view holder and its owner. The call does nothing if
 * any link in that chain is null.
 */
package com.belritra.datacapture.barcode.internal

internal class PresenterRefreshAction(
    private val owner: BarcodeCountPresenter
) : () -> Unit {

    override fun invoke() {
        owner.viewHolder
            ?.owner
            ?.get()
            ?.presenter
            ?.refresh()
    }
}
