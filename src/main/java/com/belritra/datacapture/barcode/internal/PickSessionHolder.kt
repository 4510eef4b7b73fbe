/*
 * Keeps the native pick session passed to the constructor in a read-only property.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession
import com.belritra.datacapture.tools.internal.sdk.GuavaMapMakerProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class PickSessionHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    val session: NativeBarcodePickSession

    /**
     * Creates a new session holder for internal use.
     *
     * @param _NativeBarcodePickSession - current session.
     */
    constructor(_NativeBarcodePickSession: NativeBarcodePickSession) {
        val proxyCache: GuavaMapMakerProxyCache = getGlobalProxyCache()
        this.session = _NativeBarcodePickSession
    }
}
