/*
 * Maps raw barcode data bytes. When the listener's mode has no transformer, the bytes pass through
 * unchanged; otherwise the native find session produces the transformed bytes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession

internal class TransformedDataMapper(
    private val owner: WeakBarcodeFindListener,
    private val session: NativeBarcodeFindSession
) : Function1<ByteArray, ByteArray> {

    override fun invoke(rawData: ByteArray): ByteArray {
        // The transformer is checked on every call, so a change of mode takes effect at once.
        return if (owner.mode.transformer == null) rawData else session.getTransformedDataForData(rawData)
    }
}
