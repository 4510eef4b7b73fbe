/*
 * Tap action that clears the presenter's highlights first, then tells the optional UI listener
 * about the clear button tap.
 */
package com.belritra.datacapture.barcode.internal

internal class ClearButtonAction(val owner: BarcodeCountPresenter) : () -> Unit {
    override fun invoke() {
        owner.highlighter.clearHighlights()
        owner.uiListener?.onClearButtonTapped()
    }
}
