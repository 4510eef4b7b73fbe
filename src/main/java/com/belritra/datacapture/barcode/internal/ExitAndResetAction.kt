/*
 * Notifies the exit button presenter first. Then, only when shouldResetOnExit is set, it disables
 * scanning and resets indicators on the view holder's owner, skipping the reset if any link is
 * null.
 */
package com.belritra.datacapture.barcode.internal

internal class ExitAndResetAction(private val host: BarcodeCountPresenter) : () -> Unit {
    override fun invoke() {
        host.exitButtonPresenter.onExitTapped()
        if (host.shouldResetOnExit) {
            host.viewHolder?.owner?.get()?.disableScanningAndResetBarcodeIndicators()
        }
    }
}
