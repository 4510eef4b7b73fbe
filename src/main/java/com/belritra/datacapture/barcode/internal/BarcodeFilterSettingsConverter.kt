package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.filter.capture.NativeBarcodeFilterSettings
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Defers the conversion of the filter settings until it is invoked; the result is typed only as
 * Any?.
 */
internal class BarcodeFilterSettingsConverter(
    private val settings: NativeBarcodeFilterSettings
) : () -> Any? {
    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(settings)
}
