package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of a pick: which symbologies it scans, and which barcodes its filter holds back.
 */
class BarcodePickSettings internal constructor(private val impl: NativeBarcodePickSettings) {

    /**
     * Starts from a new set of engine settings made by create().
     */
    constructor() : this(NativeBarcodePickSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodePickSettings = impl

    /**
     * The set is first converted to the engine's hash set; this does not turn off symbologies left
     * out of it.
     */
    fun enableSymbologies(symbologies: Set<Symbology>) {
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }

    /**
     * The barcodes the filter excludes are not picked; a pick view may highlight them apart.
     */
    var filterSettings: BarcodeFilterSettings
        get() = BarcodeNativeTypeFactory.convert(impl.filterSettings)
        set(value) {
            // Only the engine's form is stored, so the getter converts it back on each read
            // instead of returning the object that was set.
            impl.filterSettings = value._impl()
        }
}
