package com.belritra.datacapture.barcode.ar.ui.annotations

/**
 * What shows an annotation: a tap on its barcode's highlight, the scan of its barcode, or either.
 */
enum class BarcodeArAnnotationTrigger {
    /**
     * The annotation stays hidden until its highlight is tapped.
     */
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
    BARCODE_SCAN
}
