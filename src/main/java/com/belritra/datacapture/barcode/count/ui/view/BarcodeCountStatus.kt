package com.belritra.datacapture.barcode.count.ui.view

/**
 * The status a status provider gives a counted barcode; statuses are shown in this order.
 */
enum class BarcodeCountStatus {
    /**
     * Both status mappings in BarcodeCountStatusItem are exhaustive, so a new value must be added
     * to each.
     */
    NONE,
    NOT_AVAILABLE,
}
