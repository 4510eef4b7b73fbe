/*
 * Reads pick.session on each call rather than caching it, so callers get whatever session pick
 * holds at that moment.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

internal class PickSessionProvider(private val pick: NativeBarcodePick) : () -> NativeBarcodePickSession {

    override fun invoke(): NativeBarcodePickSession = pick.session
}
