/*
 * Public wrapper for a native tray. It builds a SequencedTrayProxyAdapter around the native object
 * once and forwards _impl, getBarcodes and getOrderOnShelf to it, so all three read the same
 * native tray.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedTray
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@Mockable
class SequencedTray(impl: NativeSequencedTray) : SequencedTrayProxy {

    /**
     * The constructor argument is not kept as a field; the adapter holds the only reference to the
     * native tray.
     */
    private val adapter = SequencedTrayProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeSequencedTray = adapter._impl()

    /**
     * The list of barcodes on the tray
     */
    @ProxyFunction(property = "barcodes")
    override fun getBarcodes(): List<SequencedBarcode> = adapter.getBarcodes()

    /**
     * The order on the shelf
     */
    @ProxyFunction(property = "orderOnShelf")
    override fun getOrderOnShelf(): Int = adapter.getOrderOnShelf()

}
