/*
 * When invoked, updates the view state with 0 and the stored index, and does nothing while the
 * view is inactive.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

internal class BarcodeCountViewUpdate(
    private val view: BarcodeCountView,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        if (view.isActive) {
            view.viewStateHolder.updateViewState(0, index)
        }
    }
}
