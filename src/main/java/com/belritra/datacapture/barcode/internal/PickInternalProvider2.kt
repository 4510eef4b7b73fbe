package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

/**
 * Always returns the instance that was given when it was made.
 */
internal class PickInternalProvider2(
    private val pickInternal: BarcodePickInternal
) : () -> BarcodePickInternal {
    override fun invoke() = pickInternal
}
