package com.belritra.datacapture.barcode.internal

/**
 * The kinds of guidance a pick view shows: a hint to move closer, or a text alone.
 */
internal enum class GuidanceType {
    MoveCloser,
    TextOnly,
}
