package com.belritra.datacapture.barcode.internal

/**
 * Passes a tap on the overlay, outside highlights and annotations, to the manager's handler.
 */
internal class OverlayTapCallback(private val manager: OverlayAugmentationManager) : () -> Boolean {

    /**
     * The Boolean from onOverlayTap goes back to the renderer unchanged.
     */
    override fun invoke(): Boolean = manager.onOverlayTap()
}
