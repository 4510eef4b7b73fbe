/*
 * Holds an engine settings object and forwards each symbology change to it as soon as the change
 * is made. The public constructor creates a fresh engine object, and a BarcodeFind reads it
 * through _impl when that BarcodeFind is built.
 */
package com.belritra.datacapture.barcode.find.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of barcode find: which symbologies it scans.
 */
class BarcodeFindSettings private constructor(private val impl: NativeBarcodeFindSettings) {

    constructor() : this(NativeBarcodeFindSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodeFindSettings = impl

    fun enableSymbologies(symbologies: Set<Symbology>) {
        // The public set is converted to a HashSet, which is the form the engine takes.
        impl.enableSymbologies(BarcodeNativeTypeFactory.convertSymbologySetToHashSet(symbologies))
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }
}
