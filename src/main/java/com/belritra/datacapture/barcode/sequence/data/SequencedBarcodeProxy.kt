/*
 * Declares what a sequenced-barcode wrapper exposes: the wrapped NativeSequencedBarcode, its
 * barcode as a Barcode and its position on the tray. SequencedBarcode and
 * SequencedBarcodeProxyAdapter both implement it.
 */
package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeSequencedBarcode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeSequencedBarcode::class)
interface SequencedBarcodeProxy {

    /**
     * Returns the wrapped native object that the getters read from.
     */
    @NativeImpl
    fun _impl(): NativeSequencedBarcode

    /**
     * Returns the Barcode instance
     */
    @ProxyFunction(property = "barcode")
    fun getBarcode(): Barcode

    /**
     * Returns the location of the barcode on the current tray
     */
    @ProxyFunction(property = "orderOnTray")
    fun getOrderOnTray(): Int
}
