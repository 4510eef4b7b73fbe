package com.belritra.datacapture.barcode.count.ui.view

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot

/**
 * Hears the buttons of a count view. The view calls the forms with a snapshot of what was counted;
 * by default they call the forms without one.
 */
interface BarcodeCountViewUiListener {

    fun onExitButtonTapped(view: BarcodeCountView) {
    }

    /**
     * The view calls only this form. An override that does not call the short form stops that form
     * from being called.
     */
    fun onExitButtonTapped(view: BarcodeCountView, snapshot: BarcodeCountSessionSnapshot) {
        onExitButtonTapped(view)
    }

    fun onListButtonTapped(view: BarcodeCountView) {
    }

    fun onListButtonTapped(view: BarcodeCountView, snapshot: BarcodeCountSessionSnapshot) {
        onListButtonTapped(view)
    }

    fun onSingleScanButtonTapped(view: BarcodeCountView) {
    }
}
