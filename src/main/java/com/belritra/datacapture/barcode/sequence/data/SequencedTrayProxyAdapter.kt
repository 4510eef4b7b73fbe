/*
 * Implements SequencedTrayProxy by reading the native tray. Barcodes are converted as a list
 * through BarcodeNativeTypeFactory, and the shelf order is returned unchanged.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedTray
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedTrayProxyAdapter(
    private val nativeTray: NativeSequencedTray,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : SequencedTrayProxy {

    override fun _impl(): NativeSequencedTray = nativeTray

    override fun getBarcodes(): List<SequencedBarcode> {
        val nativeRet = nativeTray.barcodes
        // The list is converted by the factory on every call. It is not fetched through
        // proxyCache, unlike the single barcode in SequencedBarcodeProxyAdapter.
        return BarcodeNativeTypeFactory.convertSequencedBarcodeList(nativeRet)
    }

    override fun getOrderOnShelf(): Int = nativeTray.orderOnShelf
}
