package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class PickInternalSupplier2(
    private val pickInternal: BarcodePickInternal
) : () -> Any? {

    /**
     * Defers reading the pick until this supplier is invoked.
     */
    override fun invoke(): Any? = pickInternal.pick
}
