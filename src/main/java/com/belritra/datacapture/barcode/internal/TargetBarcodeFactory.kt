/*
 * Builds a new TargetBarcode wrapping the held native target barcode each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.TargetBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeTargetBarcode

internal class TargetBarcodeFactory(
    private val barcode: NativeTargetBarcode
) : () -> TargetBarcode {

    override fun invoke() = TargetBarcode(barcode)
}
