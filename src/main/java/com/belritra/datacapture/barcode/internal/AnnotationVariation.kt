package com.belritra.datacapture.barcode.internal

/**
 * Which of a responsive annotation's two annotations shows.
 */
internal enum class AnnotationVariation {
    /**
     * No variation has been chosen yet.
     */
    UNKNOWN,
    CLOSE_UP,
    FAR_AWAY,
}
