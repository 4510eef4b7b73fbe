package com.belritra.datacapture.barcode.pick.capture

/**
 * Hears what selecting an item from code does to it.
 */
interface BarcodePickSelectItemActionCallback {

    /**
     * Not called when the item is neither to pick nor picked.
     */
    fun onFinish(action: BarcodePickAction)
}
