package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * Asks for the highlight of an item in a state.
 */
class BarcodePickViewHighlightStyleRequest internal constructor(
    val itemData: String,
    val productIdentifier: String?,
    val state: BarcodePickState,
)
