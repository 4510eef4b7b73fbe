/*
 * Declares what a tray wrapper exposes: the native tray, its barcodes as SequencedBarcode wrappers
 * and its order on the shelf. SequencedTray and SequencedTrayProxyAdapter implement it.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedTray
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeSequencedTray::class)
interface SequencedTrayProxy {

    /**
     * Returns the wrapped native tray.
     */
    @NativeImpl
    fun _impl(): NativeSequencedTray

    /**
     * The list of barcodes on the tray
     */
    @ProxyFunction(property = "barcodes")
    fun getBarcodes(): List<SequencedBarcode>

    /**
     * The order on the shelf
     */
    @ProxyFunction(property = "orderOnShelf")
    fun getOrderOnShelf(): Int

}
