package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArFilter
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * BarcodeArFilterReversedAdapter implements NativeBarcodeArFilter, it shares the same interface of
 * BarcodeArFilter but with the data class native counterparts. Using this layer, we can convert
 * the data coming from the Native layer to the SDK layer and pass the converted data to the
 * delegate implementation.
 */
class BarcodeArFilterReversedAdapter(
    private val filter: BarcodeArFilter,
    private val cache: ProxyCache = getGlobalProxyCache(),
) : NativeBarcodeArFilter() {
    internal val proxyCache: ProxyCache get() = cache

    override fun filterBarcodes(barcodes: ArrayList<NativeBarcode>): ArrayList<NativeBarcode> =
        with(BarcodeNativeTypeFactory) {
            // Native barcodes are converted before the user filter runs, so the filter only ever
            // sees SDK Barcode objects.
            val barcodeList = convertNativeBarcodeList(barcodes)
            val resultBarcodes = filter.filterBarcodes(barcodeList)

            // Whatever the filter returns, including an empty list, is converted back and handed
            // to native code as the result.
            convertBarcodeList(resultBarcodes)
        }
}
