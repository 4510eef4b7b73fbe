/*
 * Dismisses the status icon of every drawer except the one whose id matches the given pick id.
 */
package com.belritra.datacapture.barcode.internal

internal class OtherEntriesDisabler(
    private val owner: BarcodePickHighlightLayout
) : (Int) -> Unit {

    override fun invoke(barcodePickId: Int) {
        owner.statusIconViewDrawers.forEach { (viewId, viewDrawer) ->
            if (viewId != barcodePickId) {
                viewDrawer.dismissStatusIcon()
            }
        }
    }
}
