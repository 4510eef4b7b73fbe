package com.belritra.datacapture.barcode.pick.capture

/**
 * Takes the answer to one pick or unpick: true carries the action out, false leaves the item as it
 * is.
 */
class BarcodePickActionCallback internal constructor(private val onResult: (Boolean) -> Unit) {

    /**
     * Every call is passed straight to the handler given at construction, and nothing here stops a
     * second answer.
     */
    fun onFinish(result: Boolean) = onResult(result)
}
