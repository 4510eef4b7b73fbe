/*
 * Clears the state's shown toast, then refreshes the holder so it redraws without it.
 */
package com.belritra.datacapture.barcode.internal

internal class ClearAndRefreshAction(private val state: SparkScanToastViewState) : () -> Unit {
    override fun invoke() {
        state.shownToast = null
        state.toastHolder.refresh()
    }
}
