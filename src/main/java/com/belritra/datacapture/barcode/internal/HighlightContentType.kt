package com.belritra.datacapture.barcode.internal

/**
 * What a circle highlight shows: a plain dot, or an icon.
 */
enum class HighlightContentType {
    /**
     * DOT draws a plain dot; ICON draws an icon inside the circle.
     */
    DOT,
    ICON
}
