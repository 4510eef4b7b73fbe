/*
 * Pairs a native pick object with the global proxy cache and its data-capture-mode form.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class BarcodePickProxy(val nativePick: NativeBarcodePick) {

    val proxyCache: ProxyCache = globalProxyCache
    /**
     * Computed once when the proxy is built; later reads return the stored value.
     */
    val nativeMode: NativeDataCaptureMode = nativePick.asDataCaptureMode()
}
