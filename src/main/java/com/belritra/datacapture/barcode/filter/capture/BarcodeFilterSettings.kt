package com.belritra.datacapture.barcode.filter.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * Barcodes that match these filters are left out of the results.
 */
class BarcodeFilterSettings internal constructor(private val impl: NativeBarcodeFilterSettings) {

    @NativeImpl
    internal fun _impl(): NativeBarcodeFilterSettings = impl

    /**
     * Symbologies whose barcodes are left out.
     */
    var excludedSymbologies: Set<Symbology>
        get() = impl.excludedSymbologies
        set(value) {
            // The engine gets its own copy, so later changes to the caller's set do not reach the
            // filter.
            impl.excludedSymbologies = HashSet(value)
        }

    /**
     * Barcodes whose whole data matches this regular expression are left out; empty excludes none.
     */
    var excludedCodesRegex: String
        get() = impl.excludedCodesRegex
        set(value) {
            impl.excludedCodesRegex = value
        }

    companion object {
        /**
         * JvmStatic lets Java call create() on the class itself, with no Companion in between.
         */
        @JvmStatic
        fun create(): BarcodeFilterSettings = BarcodeFilterSettings(NativeBarcodeFilterSettings.create())
    }
}
