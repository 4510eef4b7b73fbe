package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of barcode AR: which symbologies it tracks. A mode reads them while it runs, so
 * changes apply from the next frame.
 */
class BarcodeArSettings private constructor(private val impl: NativeBarcodeArSettings) {

    /**
     * Starts from the settings the native create gives.
     */
    constructor() : this(NativeBarcodeArSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodeArSettings = impl

    fun enableSymbologies(symbologies: Set<Symbology>) {
        // The set is converted to a HashSet for the native call.
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }

    /**
     * Read from the native settings on each access, so it reflects enableSymbology calls made
     * since.
     */
    val enabledSymbologies: Set<Symbology>
        get() = impl.enabledSymbologies
}
