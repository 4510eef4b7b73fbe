/*
 * Forwards native tracking callbacks to a public BarcodeBatchListener, replacing each native mode,
 * session and frame argument with an object fetched from a proxy cache keyed by the native class
 * and instance. The batch is held weakly, so callbacks arriving after it is collected are dropped
 * without reaching the listener.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingListener
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSession
import com.belritra.datacapture.barcode.internal.BatchSessionSupplier
import com.belritra.datacapture.barcode.internal.BatchSupplier
import com.belritra.datacapture.barcode.internal.BarcodeBatchProvider
import com.belritra.datacapture.barcode.internal.NativeFrameDataConverter
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

import java.lang.ref.WeakReference

internal class BarcodeBatchListenerReversedAdapter(
    private val listener: BarcodeBatchListener,
    batch: BarcodeBatch,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeTrackingListener() {
    
    /**
     * Weak, so this adapter, registered on the native side, does not keep the batch alive; every
     * callback checks it first.
     */
    private val batchRef = WeakReference(batch)

    override fun onObservationStarted(mode: NativeBarcodeTracking) {
        // The mode proxy is looked up under the NativeBarcodeTracking class and this mode
        // instance, with a BatchSupplier built from the live batch.
        batchRef.get()?.let { batch ->
            listener.onObservationStarted(
                proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode, BatchSupplier(batch))
            )
        }
    }

    override fun onObservationStopped(mode: NativeBarcodeTracking) {
        batchRef.get()?.let { batch ->
            val newBatch = proxyCache.getOrPut<BarcodeBatch>(NativeBarcodeTracking::class, null, mode, BatchSupplier(batch))
            listener.onObservationStopped(newBatch)
        }
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeTracking,
        session: NativeBarcodeTrackingSession,
        data: NativeFrameData
    ) {
        // Mode, session and frame are each resolved separately; the explicit casts throw
        // ClassCastException if the cache returns another type.
        batchRef.get()?.let { batch ->
            listener.onSessionUpdated(
                proxyCache.getOrPut(NativeBarcodeTracking::class, null, mode, BarcodeBatchProvider(batch)),
                proxyCache.getOrPut(
                    NativeBarcodeTrackingSession::class, null, session, BatchSessionSupplier(batch)
                ) as BarcodeBatchSession,
                proxyCache.getOrPut(NativeFrameData::class, null, data, NativeFrameDataConverter(data)) as FrameData
            )
        }
    }
}
