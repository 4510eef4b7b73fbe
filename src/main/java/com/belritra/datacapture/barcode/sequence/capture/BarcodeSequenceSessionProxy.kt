/*
 * Declares the session members that the proxy annotations map onto NativeBarcodeSequenceSession.
 * Each property names its native property, and reset and toJson map to native functions.
 * BarcodeSequenceSessionProxyAdapter implements this interface by delegating to a wrapped native
 * session.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeBarcodeSequenceSession::class)
interface BarcodeSequenceSessionProxy {
    @ProxyFunction(property = "addedSequencedTrackedBarcodes")
    val addedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>

    @ProxyFunction(property = "addedTrackedTrays")
    val addedTrackedTrays: List<SequencedTrackedTray>

    /**
     * Removed barcodes and trays are given only as Int values, not as converted objects like the
     * added and updated lists.
     */
    @ProxyFunction(property = "removedSequencedTrackedBarcodes")
    val removedSequencedTrackedBarcodes: List<Int>

    @ProxyFunction(property = "removedTrackedTrays")
    val removedTrackedTrays: List<Int>

    /**
     * The only member that returns a map rather than a list, with Int keys.
     */
    @ProxyFunction(property = "sequencedTrackedBarcodes")
    val sequencedTrackedBarcodes: Map<Int, SequencedTrackedBarcode>

    @ProxyFunction(property = "updatedSequencedTrackedBarcodes")
    val updatedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>

    @ProxyFunction(property = "updatedTrackedTrays")
    val updatedTrackedTrays: List<SequencedTrackedTray>

    @ProxyFunction
    fun reset()

    @ProxyFunction
    fun toJson(): String
}
