/*
 * Answers annotation requests for count items. For the selected barcode's item it builds a popover
 * with reject and accept buttons, styled by the popup presenter's color scheme and not-in-list
 * settings, shown on barcode scan and wired to a NotInListPopoverListener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton


/*
 * Bound reference to the presenter's requestAnnotation: hands out a reject/accept popover for the item
 * that matches the barcode selected in the popup presenter, and null for every other item.
 */
internal class RequestAnnotationReference(
    private val presenter: BarcodeCountOverlayPresenter
) : Function2<BarcodeCountAugmentedItem, (PopoverAnnotation?) -> Unit, Unit> {
    override fun invoke(item: BarcodeCountAugmentedItem, callback: (PopoverAnnotation?) -> Unit) {
        val trackedBarcode = presenter.popupPresenter.trackedBarcode
        // selectedKey is null when the popup presenter has no tracked barcode.
        val selectedKey = trackedBarcode?.let { BarcodeKeys.createBarcodeKey(it) }

        // Only a LocatableBarcode whose key equals the key built from the tracked barcode gets a
        // popover, and every other item gets null.
        val annotation = if (item is LocatableBarcode && item.key == selectedKey) {
            val rejectIcon =
                when (presenter.popupPresenter.colorScheme) {
                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT ->
                        DefaultBarcodeCountIcons.defaultRejected
                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE ->
                        DefaultBarcodeCountIcons.accessibleRejected
                }
            val negativeButton = PopoverAnnotationButton(
                rejectIcon,
                presenter.popupPresenter.notInListSettings.rejectButtonText
            ).apply {
                // Each button also gets the matching content description from the same settings,
                // for accessibility services.
                setContentDescription(
                    presenter.popupPresenter
                        .notInListSettings.rejectButtonContentDescription
                )
            }
            val acceptIcon =
                when (presenter.popupPresenter.colorScheme) {
                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT ->
                        DefaultBarcodeCountIcons.defaultAccepted
                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE ->
                        DefaultBarcodeCountIcons.accessibleAccepted
                }
            val positiveButton = PopoverAnnotationButton(
                acceptIcon,
                presenter.popupPresenter.notInListSettings.acceptButtonText
            ).apply {
                setContentDescription(
                    presenter.popupPresenter
                        .notInListSettings.acceptButtonContentDescription
                )
            }
            // The reject button comes first in the list and the accept button second.
            PopoverAnnotation(
                item,
                listOf(negativeButton, positiveButton),
                item.toString()
            ).apply {
                annotationTrigger = AnnotationTrigger.BARCODE_SCAN
                // The listener is given the same two button instances placed in the popover, plus
                // the popup presenter and the item.
                listener = (
                    NotInListPopoverListener(
                        negativeButton,
                        presenter.popupPresenter,
                        item,
                        positiveButton
                    )
                )
            }
        } else {
            null
        }
        // The callback runs once per call, synchronously, with either the popover or null.
        callback(annotation)
    }
}
