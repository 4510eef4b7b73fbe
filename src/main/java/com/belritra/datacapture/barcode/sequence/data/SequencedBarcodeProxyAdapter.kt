/*
 * Implements SequencedBarcodeProxy by reading straight from the wrapped NativeSequencedBarcode.
 * The order on the tray is returned as is, while the native barcode is turned into a Barcode
 * through the proxy cache.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.BarcodeConvertFunction
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedBarcodeProxyAdapter(
    private val nativeBarcode: NativeSequencedBarcode,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : SequencedBarcodeProxy {

    override fun _impl(): NativeSequencedBarcode = nativeBarcode

    override fun getBarcode(): Barcode {
        val nativeRet = nativeBarcode.barcode
        // The cache is queried under NativeBarcode::class and the native barcode. The converter is
        // a BarcodeConvertFunction built from that same native barcode.
        return proxyCache.getOrPut(
            NativeBarcode::class,
            null,
            nativeRet,
            BarcodeConvertFunction(nativeRet)
        )
    }

    override fun getOrderOnTray(): Int = nativeBarcode.orderOnTray
}
