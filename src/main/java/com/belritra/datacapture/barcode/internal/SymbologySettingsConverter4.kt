/*
 * Converts the NativeSymbologySettings held since construction through
 * BarcodeNativeTypeFactory.convert each time it is invoked, returning the result untyped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsConverter4(
    private val settings: NativeSymbologySettings
) : () -> Any? {
    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convert(settings)
    }
}
