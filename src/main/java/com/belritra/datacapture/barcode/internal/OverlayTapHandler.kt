/*
 * On a tap, reports the popup's tracked barcode to the overlay as a cancelled not-in-list barcode
 * and returns true. With no tracked barcode it returns false.
 */
package com.belritra.datacapture.barcode.internal

internal class OverlayTapHandler(private val receiver: BarcodeCountOverlayPresenter) : () -> Boolean {
    override operator fun invoke(): Boolean = receiver.popupPresenter.run {
        trackedBarcode?.let {
            overlay.didCancelNotInListBarcode(it)
            true
        } ?: false
    }
}
