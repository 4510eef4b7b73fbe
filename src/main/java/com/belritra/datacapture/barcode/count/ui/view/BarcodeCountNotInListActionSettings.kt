package com.belritra.datacapture.barcode.count.ui.view

/**
 * The texts of the popover that accepts or rejects a counted barcode not in the capture list.
 */
class BarcodeCountNotInListActionSettings {

    /**
     * Each button has a visible text and a separate text read out by accessibility services;
     * change both together.
     */
    var acceptButtonText: String = "Accept"

    var acceptButtonContentDescription: String = "Accept barcode"

    var rejectButtonText: String = "Reject"

    var rejectButtonContentDescription: String = "Reject barcode"
}
