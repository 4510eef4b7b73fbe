/*
 * A supplier that converts the held native settings through BarcodeNativeTypeFactory on each call
 * and returns the result as Any?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SymbologySettingsProxyFactory(
    private val settings: NativeSymbologySettings
) : () -> Any? {

    override fun invoke(): Any? =
        BarcodeNativeTypeFactory.convert(settings)
}
