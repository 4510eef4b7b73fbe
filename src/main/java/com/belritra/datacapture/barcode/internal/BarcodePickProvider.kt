/*
 * Wraps a BarcodePickInternal in a no-argument function that returns that same instance on every
 * call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class BarcodePickProvider(
    private val barcodePick: BarcodePickInternal
) : () -> BarcodePickInternal {

    override fun invoke(): BarcodePickInternal = barcodePick
}
