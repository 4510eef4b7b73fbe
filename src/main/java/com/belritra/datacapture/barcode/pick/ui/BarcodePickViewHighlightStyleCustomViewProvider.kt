package com.belritra.datacapture.barcode.pick.ui

/**
 * Gives the view drawn over each item, through the callback, at once or later.
 */
interface BarcodePickViewHighlightStyleCustomViewProvider {

    /**
     * Styles made from the engine's form use a provider that answers every request with null.
     */
    fun customViewForRequest(
        request: BarcodePickViewHighlightStyleRequest,
        callback: BarcodePickViewHighlightStyleCustomViewAsyncCallback,
    )
}
