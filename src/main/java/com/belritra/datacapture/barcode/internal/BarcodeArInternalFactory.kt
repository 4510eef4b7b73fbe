/*
 * Builds a new BarcodeArInternal around the same native object on every call; no instance is
 * cached.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ar.capture.BarcodeArInternal
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr

internal class BarcodeArInternalFactory(private val nativeAr: NativeBarcodeAr) : () -> BarcodeArInternal {
    override fun invoke() = BarcodeArInternal(nativeAr)
}
