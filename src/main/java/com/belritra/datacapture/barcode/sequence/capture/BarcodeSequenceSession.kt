package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray
import com.belritra.datacapture.tools.internal.sdk.ProxyBaseClass

/**
 * Wraps a native session; implProvider is called lazily so the native object is fetched only on first
 * use.
 */
@ProxyBaseClass(NativeBarcodeSequenceSession::class)
class BarcodeSequenceSession internal constructor(
    internal val implProvider: () -> NativeBarcodeSequenceSession
) {
    /**
     * Resolved once on first access and reused; later calls never invoke implProvider again.
     */
    internal val impl: BarcodeSequenceSessionProxyAdapter by lazy { BarcodeSequenceSessionProxyAdapter(implProvider()) }

    /**
     * The tracked barcodes that have been added in this session.
     */
    internal fun getAddedSequencedTrackedBarcodes(): List<SequencedTrackedBarcode> {
        return impl.addedSequencedTrackedBarcodes
    }

    /**
     * The tracked barcodes of the current session, keyed by their identifier.
     */
    internal fun getSequencedTrackedBarcodes(): Map<Int, SequencedTrackedBarcode> {
        return impl.sequencedTrackedBarcodes
    }

    /**
     * The updated and added trays that have been tracked in this session.
     */
    internal fun getTrackedTrays(): List<SequencedTrackedTray> = impl.let { it.updatedTrackedTrays + it.addedTrackedTrays }

    /**
     * Resets all the information associated with the current session.
     */
    fun reset() {
        // Forwards to the native session; the converted lists are rebuilt on each access, so
        // nothing cached here needs clearing.
        impl.reset()
    }

    /**
     * Returns json string representing this BarcodeSequenceSession object.
     *
     * @return json string representing this BarcodeSequenceSession object
     */
    fun toJson(): String {
        return impl.toJson()
    }
}
