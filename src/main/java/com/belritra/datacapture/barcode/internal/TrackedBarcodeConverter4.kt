package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Defers the conversion of the tracked barcode until it is invoked; the result is typed only as
 * Any?.
 */
internal class TrackedBarcodeConverter4(
    private val trackedBarcode: NativeTrackedBarcode
) : () -> Any? {
    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(trackedBarcode)
}
