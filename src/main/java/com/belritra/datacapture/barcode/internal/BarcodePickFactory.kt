/*
 * Wraps the given NativeBarcodePick in a new BarcodePickInternal on each call, so repeated calls
 * give separate wrappers around one native object.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick

internal class BarcodePickFactory(
    private val pick: NativeBarcodePick
) : () -> BarcodePickInternal {
    override fun invoke(): BarcodePickInternal = BarcodePickInternal(pick)
}
