/*
 * Defers a conversion: each call passes the stored native symbology settings to the native type
 * factory and returns the result untyped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class NativeSymbologyConverter(private val settings: NativeSymbologySettings) : () -> Any {
    override operator fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(settings)
    }
}
