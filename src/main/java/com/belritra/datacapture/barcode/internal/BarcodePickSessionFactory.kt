/*
 * Each call builds a new BarcodePickSession around a new PickSessionAdapter over the held
 * BarcodePickInternal, and nothing is cached between calls.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSession


internal class BarcodePickSessionFactory(
    private val internal: BarcodePickInternal
) : () -> BarcodePickSession {
    override fun invoke() = BarcodePickSession(PickSessionAdapter(internal))
}
