package com.belritra.datacapture.barcode.internal.sdk.ui

/**
 * Takes properties of a view that are set by name, such as overlays to add or remove.
 */
interface InternalPropertyManager {
    /**
     * The value is untyped; the key decides what it must be.
     */
    fun _setProperty(key: String, value: Any)
}
