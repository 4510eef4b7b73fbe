/*
 * Exposes a fixed BarcodePickInternal as a no-argument function that returns the construction-time
 * instance on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class PickInternalProvider(
    private val pickInternal: BarcodePickInternal
) : () -> BarcodePickInternal {

    override fun invoke(): BarcodePickInternal = pickInternal
}
