/*
 * Holds a text with start and end ints; as a data class, it compares by all three values.
 */
package com.belritra.datacapture.barcode.internal

internal data class TextRange(
    val text: String,
    val start: Int,
    val end: Int
)
