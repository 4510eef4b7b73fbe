/*
 * Returns the pick held by the given BarcodePickInternal, reading it again on each invocation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal

internal class PickInternalSupplier(
    private val pickInternal: BarcodePickInternal
) : () -> Any? {

    override fun invoke(): Any? = pickInternal.pick
}
