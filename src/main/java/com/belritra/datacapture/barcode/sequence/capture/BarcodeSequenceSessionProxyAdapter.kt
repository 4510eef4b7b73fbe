/*
 * Implements the session proxy by forwarding each member to one wrapped
 * NativeBarcodeSequenceSession. Every getter queries the native session again on each read, and
 * nothing is cached in this class. Barcode and tray collections pass through
 * BarcodeNativeTypeFactory to become SDK types, while the removed lists of Int values are returned
 * unchanged. reset and toJson go straight to the native object.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

/**
 * proxyCache defaults to the global cache, and no member shown here reads it.
 */
internal class BarcodeSequenceSessionProxyAdapter(
    private val _NativeBarcodeSequenceSession: NativeBarcodeSequenceSession,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : BarcodeSequenceSessionProxy {
    /**
     * The added and updated barcode getters share one list converter, and the tray getters share
     * another.
     */
    override val addedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedBarcodeList(
            _NativeBarcodeSequenceSession.getAddedSequencedTrackedBarcodes()
        )

    override val addedTrackedTrays: List<SequencedTrackedTray>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedTrayList(
            _NativeBarcodeSequenceSession.getAddedTrackedTrays()
        )

    override val removedSequencedTrackedBarcodes: List<Int>
        get() = _NativeBarcodeSequenceSession.getRemovedSequencedTrackedBarcodes()

    override val removedTrackedTrays: List<Int>
        get() = _NativeBarcodeSequenceSession.getRemovedTrackedTrays()

    /**
     * This getter uses a map-specific factory method, not the list converters used by the other
     * getters.
     */
    override val sequencedTrackedBarcodes: Map<Int, SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertSequencedTrackedBarcodeMap(
            _NativeBarcodeSequenceSession.getSequencedTrackedBarcodes()
        )

    override val updatedSequencedTrackedBarcodes: List<SequencedTrackedBarcode>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedBarcodeList(
            _NativeBarcodeSequenceSession.getUpdatedSequencedTrackedBarcodes()
        )

    override val updatedTrackedTrays: List<SequencedTrackedTray>
        get() = BarcodeNativeTypeFactory.convertNativeSequencedTrackedTrayList(
            _NativeBarcodeSequenceSession.getUpdatedTrackedTrays()
        )

    /**
     * Returns nothing and changes only the native session; none of these getters holds a copy that
     * would need clearing.
     */
    override fun reset() {
        _NativeBarcodeSequenceSession.reset()
    }

    override fun toJson(): String = _NativeBarcodeSequenceSession.toJson()
}
