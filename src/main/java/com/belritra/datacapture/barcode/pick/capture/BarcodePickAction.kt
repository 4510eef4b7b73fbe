package com.belritra.datacapture.barcode.pick.capture

/**
 * What selecting an item does to it.
 */
enum class BarcodePickAction {
    /**
     * The action the select-item callback reports for the item that was selected.
     */
    PICK,
    UNPICK,
}
