package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

/**
 * The engine's current session of a pick, read on each call.
 */
internal class PickSessionAdapter(private val pickInternal: BarcodePickInternal) {
    /**
     * Not cached: each call returns whichever session the pick holds at that moment.
     */
    fun session(): NativeBarcodePickSession = pickInternal.pick.session
}
