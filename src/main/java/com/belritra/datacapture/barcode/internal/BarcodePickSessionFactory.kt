package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSession

import kotlin.jvm.internal.Lambda

internal class BarcodePickSessionFactory(
    private val internal: BarcodePickInternal
) : Lambda<BarcodePickSession>(0), () -> BarcodePickSession {
    /**
     * Each call builds a new session around a new adapter over the same internal object.
     */
    override fun invoke() = BarcodePickSession(PickSessionAdapter(internal))
}
