/*
 * Receives native BarcodeAr listener callbacks, converts each native argument to its SDK type and
 * forwards the result to the wrapped BarcodeArListener. The BarcodeArInternal is held only weakly,
 * and every callback first checks that it is still reachable; once it has been collected,
 * callbacks return without notifying the listener. Session updates look up the SDK session and
 * frame data wrappers in the proxy cache, keyed on the native objects, and build them with a
 * factory or converter when absent.
 */
package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.internal.BarcodeArSessionFactory
import com.belritra.datacapture.barcode.internal.NativeFrameDataConverter
import com.belritra.datacapture.barcode.internal.module.ar.capture.BarcodeArInternal
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArListener
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

internal class BarcodeArListenerReversedAdapter(
    private val listener: BarcodeArListener,
    barcodeArInternal: BarcodeArInternal,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeArListener() {

    /**
     * Held weakly so that this adapter alone does not keep BarcodeArInternal reachable.
     */
    private val internalRef = WeakReference(barcodeArInternal)

    override fun onObservationStarted(barcodeAr: NativeBarcodeAr) {
        // Only reachability matters here; the referenced object itself is not used in this
        // callback.
        internalRef.get() ?: return

        val ar = BarcodeNativeTypeFactory.convert(barcodeAr)
        listener.onObservationStarted(ar)
    }

    override fun onObservationStopped(barcodeAr: NativeBarcodeAr) {
        internalRef.get() ?: return

        val ar = BarcodeNativeTypeFactory.convert(barcodeAr)
        listener.onObservationStopped(ar)
    }

    override fun onSessionUpdated(
        barcodeAr: NativeBarcodeAr,
        session: NativeBarcodeArSession,
        data: NativeFrameData
    ) {
        // Unlike the observation callbacks, the live internal is kept because the session factory
        // below needs it.
        val barcodeArInternal = internalRef.get() ?: return

        val ar = BarcodeNativeTypeFactory.convert(barcodeAr)
        // The session wrapper is created with a factory bound to the live internal, and the cast
        // assumes the cached entry for this native session is a BarcodeArSession.
        val barcodeArSession = proxyCache.getOrPut(
            NativeBarcodeArSession::class,
            null,
            session,
            BarcodeArSessionFactory(barcodeArInternal)
        ) as BarcodeArSession
        // Frame data is resolved the same way, with a converter wrapping this native frame.
        val frameData = proxyCache.getOrPut(
            NativeFrameData::class,
            null,
            data,
            NativeFrameDataConverter(data)
        ) as FrameData

        listener.onSessionUpdated(
            ar,
            barcodeArSession,
            frameData
        )
    }
}
