package com.belritra.datacapture.barcode.internal

/**
 * What a circle highlight shows inside: with ICON, its icon when it has one, and its text
 * otherwise.
 */
internal enum class HighlightContentType {
    ICON
}
