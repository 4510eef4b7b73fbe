package com.belritra.datacapture.barcode.pick.ui

/**
 * Gives the highlight of each item, through the callback, at once or later.
 */
interface BarcodePickViewHighlightStyleAsyncProvider {

    /**
     * The request's productIdentifier may be null, while itemData and state are always set.
     */
    fun styleForRequest(request: BarcodePickViewHighlightStyleRequest, callback: BarcodePickViewHighlightStyleAsyncCallback)
}
