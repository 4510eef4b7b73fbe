/*
 * Hands back the NativeBarcodePickSession given at construction, unchanged, each time it is
 * invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession

internal class ObjectRemovalSessionProvider(
    private val session: NativeBarcodePickSession
) : () -> NativeBarcodePickSession {

    override fun invoke() = session
}
