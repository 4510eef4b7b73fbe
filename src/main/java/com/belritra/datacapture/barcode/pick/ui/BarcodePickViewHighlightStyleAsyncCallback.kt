package com.belritra.datacapture.barcode.pick.ui

/**
 * Takes the answer to one highlight request; null leaves the item in the style's own highlight.
 */
interface BarcodePickViewHighlightStyleAsyncCallback {

    /**
     * A response with parts left out also falls back to the style's own highlight, one part at a
     * time.
     */
    fun onData(viewHighlightStyle: BarcodePickViewHighlightStyleResponse?)
}
