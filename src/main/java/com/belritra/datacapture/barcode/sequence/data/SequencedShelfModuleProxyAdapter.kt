/*
 * Implements SequencedShelfModuleProxy by reading the trays from the native module and converting
 * that list with BarcodeNativeTypeFactory.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedShelfModule
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedShelfModuleProxyAdapter(
    private val nativeModule: NativeSequencedShelfModule,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : SequencedShelfModuleProxy {

    override fun _impl(): NativeSequencedShelfModule = nativeModule

    override fun getTrays(): List<SequencedTray> {
        val nativeRet = nativeModule.trays
        // Each call converts the native trays afresh through BarcodeNativeTypeFactory instead of
        // going through the proxy cache.
        return BarcodeNativeTypeFactory.convertSequencedTrayList(nativeRet)
    }
}
