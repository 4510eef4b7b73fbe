/*
 * A no-argument function that, when invoked, clears the held view's count controller first and
 * then its list controller.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView

private class BarcodeCountViewClearer(private val barcodeCountView: BarcodeCountView) : () -> Unit {
    override fun invoke() {
        barcodeCountView.countController.clear()
        barcodeCountView.listController.clear()
    }
}
