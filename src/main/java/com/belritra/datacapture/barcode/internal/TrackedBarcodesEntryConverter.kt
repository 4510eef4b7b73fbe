/*
 * Defers conversion of a native tracked barcode: converts it through BarcodeNativeTypeFactory only
 * when invoked and returns the result as Any?.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class TrackedBarcodesEntryConverter(
    val this_convertTrackedBarcodes: NativeTrackedBarcode
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convert(
            this_convertTrackedBarcodes
        )
    }
}
