package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal

/**
 * Gives the session of the internal sequence, which wraps whatever native session it holds.
 */
internal class BarcodeSequenceSessionFactory(
    private val sequenceInternal: BarcodeSequenceInternal
) : () -> Any? {
    /**
     * Read on each call, so it gives the sequence's current session.
     */
    override fun invoke(): Any? = sequenceInternal.getSession()
}
