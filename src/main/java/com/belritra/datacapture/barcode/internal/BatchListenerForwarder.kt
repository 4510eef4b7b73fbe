package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

/**
 * Passes session updates on to every listener registered on the owning batch.
 */
internal class BatchListenerForwarder(owner: BarcodeBatch) : BarcodeBatchListener {

    /**
     * Held weakly so this listener does not keep the batch alive; once the batch is gone, updates
     * are dropped.
     */
    private val batchRef: WeakReference<BarcodeBatch> = WeakReference(owner)

    override fun onSessionUpdated(
        mode: BarcodeBatch,
        session: BarcodeBatchSession,
        data: FrameData
    ) {
        batchRef.get()?.listeners?.forEach {
            it.onSessionUpdated(mode, session, data)
        }
    }
}
