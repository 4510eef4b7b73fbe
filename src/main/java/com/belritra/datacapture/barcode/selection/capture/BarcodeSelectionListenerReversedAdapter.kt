/*
 * BarcodeSelection's init registers an instance of this adapter, wrapping a SelectionListenerProxy
 * of itself. Each native callback first reads the weak selection reference and then calls the
 * wrapped listener. Mode, session and frame are looked up with getOrPut in the proxy cache, keyed
 * by class and native object, with a factory given for the missing case. The cache defaults to the
 * global one, where BarcodeSelection stores itself when it is built.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.BarcodeSelectionProvider
import com.belritra.datacapture.barcode.internal.NativeFrameDataConverter
import com.belritra.datacapture.barcode.internal.SelectionSessionLambda
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionListener
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.lang.ref.WeakReference

/**
 * Forwards native selection callbacks to a BarcodeSelectionListener, turning native mode, session
 * and frame objects into their cached public proxies.
 */
internal class BarcodeSelectionListenerReversedAdapter(
    private val listener: BarcodeSelectionListener,
    selection: BarcodeSelection,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : NativeBarcodeSelectionListener() {

    /**
     * Held weakly so the adapter does not keep the selection alive; once it is collected, every
     * callback is dropped.
     */
    private val selectionRef = WeakReference(selection)

    /**
     * The native mode argument is ignored here, and the listener gets the weakly held selection.
     */
    override fun onObservationStarted(mode: NativeBarcodeSelection) {
        selectionRef.get()?.let { listener.onObservationStarted(it) }
    }

    /**
     * Same as onObservationStarted: nothing is reported once the selection is gone.
     */
    override fun onObservationStopped(mode: NativeBarcodeSelection) {
        selectionRef.get()?.let { listener.onObservationStopped(it) }
    }

    /**
     * Both update callbacks convert in the same order: first the selection, then the session built
     * against it, then the frame.
     */
    override fun onSelectionUpdated(
        mode: NativeBarcodeSelection,
        session: NativeBarcodeSelectionSession,
        data: NativeFrameData
    ) {
        // When the weak reference is empty, no proxy is looked up or created.
        selectionRef.get()?.let { listener.onSelectionUpdated(selection(mode, it), session(session, it), frame(data)) }
    }

    override fun onSessionUpdated(
        mode: NativeBarcodeSelection,
        session: NativeBarcodeSelectionSession,
        data: NativeFrameData
    ) {
        selectionRef.get()?.let { listener.onSessionUpdated(selection(mode, it), session(session, it), frame(data)) }
    }

    /**
     * With the global cache, and when mode is the selection's own native object, this finds the
     * instance BarcodeSelection stored at construction. Otherwise BarcodeSelectionProvider builds
     * one from the live selection.
     */
    private fun selection(mode: NativeBarcodeSelection, selection: BarcodeSelection): BarcodeSelection =
        proxyCache.getOrPut(NativeBarcodeSelection::class, null, mode, BarcodeSelectionProvider(selection))

    /**
     * The native session is only the cache key; the factory is handed the live selection.
     */
    private fun session(session: NativeBarcodeSelectionSession, selection: BarcodeSelection): BarcodeSelectionSession =
        proxyCache.getOrPut(NativeBarcodeSelectionSession::class, null, session, SelectionSessionLambda(selection))

    /**
     * Frame data is keyed by its native object, so both update callbacks for the same native frame
     * look up the same entry.
     */
    private fun frame(data: NativeFrameData): FrameData =
        proxyCache.getOrPut(NativeFrameData::class, null, data, NativeFrameDataConverter(data))
}
