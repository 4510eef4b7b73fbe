package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of a pick: which symbologies it scans.
 */
class BarcodePickSettings internal constructor(private val impl: NativeBarcodePickSettings) {

    constructor() : this(NativeBarcodePickSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodePickSettings = impl

    fun enableSymbologies(symbologies: Set<Symbology>) {
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }
}
