package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

/**
 * Represents a single barcode on a sequenced tray
 */
@Mockable
class SequencedBarcode(impl: NativeSequencedBarcode) : SequencedBarcodeProxy {

    /**
     * All calls forward to this adapter, which shares the global proxy cache with the other
     * sequence wrappers.
     */
    private val adapter = SequencedBarcodeProxyAdapter(impl)

    @NativeImpl
    override fun _impl(): NativeSequencedBarcode = adapter._impl()

    /**
     * Returns the Barcode instance
     */
    @ProxyFunction(property = "barcode")
    override fun getBarcode(): Barcode = adapter.getBarcode()

    /**
     * Returns the location of the barcode on the current tray
     */
    @ProxyFunction(property = "orderOnTray")
    override fun getOrderOnTray(): Int = adapter.getOrderOnTray()

}
