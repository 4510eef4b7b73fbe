package com.belritra.datacapture.barcode.ar.ui.highlight

/**
 * The look of a circle highlight: a small dot, or a circle holding an icon.
 */
enum class BarcodeArCircleHighlightPreset {
    /**
     * Mapped one to one onto the internal content type when a circle highlight is built.
     */
    DOT,
    ICON
}
