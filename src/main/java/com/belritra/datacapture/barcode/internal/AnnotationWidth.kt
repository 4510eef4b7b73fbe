package com.belritra.datacapture.barcode.internal

/**
 * The width preset of an annotation.
 */
enum class AnnotationWidth {
    SMALL,
    MEDIUM,
    LARGE
}
