package com.belritra.datacapture.barcode.internal

/**
 * The width presets of an info annotation.
 */
internal enum class InfoAnnotationWidth {
    /**
     * These name the presets only; no pixel sizes are attached here.
     */
    SMALL,
    MEDIUM,
    LARGE,
}
