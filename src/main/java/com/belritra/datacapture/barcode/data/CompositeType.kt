package com.belritra.datacapture.barcode.data

/**
 * The types of composite codes a mode can be set to read.
 */
enum class CompositeType {
    A,
    B,
    C
}
