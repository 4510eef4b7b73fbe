/*
 * Handles button taps on a not-in-list popover. A tap on the reject button reports the item's
 * barcode to the overlay as rejected, and a tap on the accept button reports it as accepted.
 * Buttons are matched by equality against the two instances given at construction, and any other
 * button does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton

internal class NotInListPopoverListener(
    private val rejectButton: PopoverAnnotationButton,
    private val presenter: BarcodeCountOverlayState,
    private val barcodeItem: BarcodeCountAugmentedItem,
    private val acceptButton: PopoverAnnotationButton
) : PopoverEventListener {

    override fun onPopoverButtonTapped(
        popover: PopoverAnnotation,
        button: PopoverAnnotationButton,
        buttonIndex: Int
    ) {
        if (button == rejectButton) {
            // The cast requires the augmented item to be a LocatableBarcode, or it throws.
            presenter.overlay.didRejectNotInListBarcode((barcodeItem as LocatableBarcode).barcode)
        } else if (button == acceptButton) {
            presenter.overlay.didAcceptNotInListBarcode((barcodeItem as LocatableBarcode).barcode)
        }
    }
}
