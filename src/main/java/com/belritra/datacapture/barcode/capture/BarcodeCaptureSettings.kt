package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * The settings of barcode capture: which symbologies it captures. A capture reads them while it
 * runs, so changes apply from the next frame.
 */
class BarcodeCaptureSettings private constructor(private val impl: NativeBarcodeCaptureSettings) {

    /**
     * Starts from the engine's default settings.
     */
    constructor() : this(NativeBarcodeCaptureSettings.create())

    @NativeImpl
    internal fun _impl(): NativeBarcodeCaptureSettings = impl

    /**
     * Writes straight to the native settings. Passing false turns the symbology off.
     */
    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        impl.setSymbologyEnabled(symbology, enabled)
    }
}
