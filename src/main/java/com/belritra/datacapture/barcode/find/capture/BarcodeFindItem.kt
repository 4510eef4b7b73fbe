package com.belritra.datacapture.barcode.find.capture

/**
 * An item to search for: the barcode it is found by, and what the find view shows on its card.
 */
data class BarcodeFindItem(
    val searchOptions: BarcodeFindItemSearchOptions,
    val content: BarcodeFindItemContent?
)
