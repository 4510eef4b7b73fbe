package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class BarcodeCountSessionHolder(
    private val session: NativeBarcodeCountSession
) {
    /**
     * Fetching the proxy cache here triggers its creation before the session is used.
     */
    init {
        // the global proxy cache is fetched but not kept
        getGlobalProxyCache()
    }
}
