package com.belritra.datacapture.barcode.data

/**
 * The kind of composite code a barcode is part of, as the engine reports it.
 */
enum class CompositeFlag {
    NONE
}
