package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick

/**
 * Supplies the pick of the given [BarcodePickInternal] on request.
 */
internal class EnginePickProvider(
    private val pickInternal: BarcodePickInternal
) : () -> NativeBarcodePick {

    /**
     * Reads pick on each call instead of keeping it at construction.
     */
    override fun invoke() = pickInternal.pick
}
