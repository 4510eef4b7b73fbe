package com.belritra.datacapture.barcode.internal

/**
 * The way the dots of a guidance arrow light up in turn.
 */
internal enum class ArrowDirection {
    UP,
    DOWN
}
