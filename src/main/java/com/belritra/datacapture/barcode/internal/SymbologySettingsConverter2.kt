/*
 * Converts the captured native symbology settings through BarcodeNativeTypeFactory; each invoke
 * runs the conversion again rather than caching the result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsConverter2(private val settings: NativeSymbologySettings) : Function0<Any?> {
    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convert(settings)
    }
}
