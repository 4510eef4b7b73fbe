/*
 * Bundles a NativeBarcodeAr with the global proxy cache and its data-capture-mode form. Both are
 * fetched once, at construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class NativeBarcodeArHolder(
    val nativeBarcodeAr: NativeBarcodeAr
) {
    val proxyCache: ProxyCache = getGlobalProxyCache()
    val dataCaptureMode: NativeDataCaptureMode = nativeBarcodeAr.asDataCaptureMode()
}
