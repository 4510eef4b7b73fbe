package com.belritra.datacapture.barcode.ar.ui.annotations.info

/**
 * How wide an info annotation is.
 */
enum class BarcodeArInfoAnnotationWidthPreset {
    /**
     * The names give widths only relative to each other. No sizes are set in this enum.
     */
    SMALL,
    MEDIUM,
    LARGE
}
