package com.belritra.datacapture.barcode.internal

/**
 * Leaves taps on the overlay unhandled.
 */
internal class DefaultOnOverlayTap : () -> Boolean {

    /**
     * Returning false reports the tap as not handled.
     */
    override fun invoke(): Boolean = false

    companion object {
        val instance = DefaultOnOverlayTap()
    }
}
