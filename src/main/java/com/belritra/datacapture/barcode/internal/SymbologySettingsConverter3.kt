package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0

/**
 * A [Function0] for converting a [NativeSymbologySettings] to a [SymbologySettings]
 *
 * @param settings The [NativeSymbologySettings] to convert
 */
internal class SymbologySettingsConverter3(
    private val settings: NativeSymbologySettings
) : Function0<SymbologySettings> {
    /**
     * Each call converts anew, so changes to the native settings show up in the result.
     */
    override fun invoke(): SymbologySettings {
        return BarcodeNativeTypeFactory.convert(settings)
    }
}
