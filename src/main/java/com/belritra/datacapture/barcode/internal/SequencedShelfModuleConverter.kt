/*
 * Defers converting the held native sequenced-shelf module through BarcodeNativeTypeFactory until
 * invoked, and returns that result, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class SequencedShelfModuleConverter(
    private val module: NativeSequencedShelfModule
) : () -> Any? {

    override fun invoke(): Any? = BarcodeNativeTypeFactory.convert(module)
}
