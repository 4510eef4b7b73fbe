/*
 * Delays converting one set of native symbology settings through BarcodeNativeTypeFactory until it
 * is called, and converts again on every call instead of caching the result.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsConverter(
    private val settings: NativeSymbologySettings
) : () -> Any? {
    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(settings)
}
