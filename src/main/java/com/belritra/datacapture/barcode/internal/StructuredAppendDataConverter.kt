/*
 * Defers converting native structured append data until invoked, returning whatever
 * BarcodeNativeTypeFactory.convert produces, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData

internal class StructuredAppendDataConverter(
    private val data: NativeAbstractStructuredAppendData
) : () -> Any? {
    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(data)
}
