/*
 * Function object that returns the same BarcodePickInternal instance given at construction on
 * every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class BarcodePickInternalProvider(private val pickInternal: BarcodePickInternal) :
    () -> BarcodePickInternal {
    override fun invoke() = pickInternal
}
