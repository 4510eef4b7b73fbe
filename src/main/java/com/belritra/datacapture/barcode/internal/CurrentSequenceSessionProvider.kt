package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSession

/**
 * Supplies the current session of a sequence on request.
 * @param sequence is the sequence whose session will be provided.
 */
internal class CurrentSequenceSessionProvider(
    private val sequence: NativeBarcodeSequence
) : () -> NativeBarcodeSequenceSession {

    /**
     * Reads session on each invocation, so callers get whatever the sequence holds at that time.
     */
    override fun invoke() = sequence.session
}
