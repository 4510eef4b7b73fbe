package com.belritra.datacapture.barcode.internal

/**
 * What shows an annotation: a tap on its highlight, the scan of its barcode, or either.
 */
enum class AnnotationTrigger {
    /**
     * Only this value keeps an annotation hidden until its highlight is tapped.
     */
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
    BARCODE_SCAN
}
