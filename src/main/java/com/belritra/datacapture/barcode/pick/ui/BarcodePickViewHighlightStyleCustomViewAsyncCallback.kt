package com.belritra.datacapture.barcode.pick.ui

/**
 * Takes the answer to one custom view request; null drops the item's view.
 */
interface BarcodePickViewHighlightStyleCustomViewAsyncCallback {

    /**
     * A response always holds a view, but its status icon style may be null.
     */
    fun onData(response: BarcodePickViewHighlightStyleCustomViewResponse?)
}
