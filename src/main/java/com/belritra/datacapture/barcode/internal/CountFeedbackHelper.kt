package com.belritra.datacapture.barcode.internal

/**
 * A button of the count view that its presenter attaches (bindListeners) and lays out.
 */
internal interface CountFeedbackHelper {

    fun bindListeners()

    fun updateLayout()
}
