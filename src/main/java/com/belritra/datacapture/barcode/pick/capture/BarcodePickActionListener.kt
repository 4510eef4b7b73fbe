package com.belritra.datacapture.barcode.pick.capture

/**
 * Decides whether a tapped item is picked or unpicked: the answer goes to the callback, at once or
 * later.
 */
interface BarcodePickActionListener {

    /**
     * onPick asks about picking an item and onUnpick about unpicking one; both answer through the
     * callback.
     */
    fun onPick(itemData: String, callback: BarcodePickActionCallback)

    fun onUnpick(itemData: String, callback: BarcodePickActionCallback)
}
