/*
 * Defers converting the spatial grid element through BarcodeNativeTypeFactory.convert until
 * invoked; the result is untyped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeSpatialGridElement
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SpatialGridElementConverter(
    private val element: NativeBarcodeSpatialGridElement
) : () -> Any? {

    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convert(element)
    }
}
