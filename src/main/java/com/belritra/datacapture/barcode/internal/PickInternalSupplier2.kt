package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class PickInternalSupplier2(
    private val pickInternal: BarcodePickInternal
) : () -> Any? {

    /**
     * Defers the provide call until this supplier is invoked, and returns whatever it yields.
     */
    override fun invoke(): Any? = pickInternal.provide()
}
