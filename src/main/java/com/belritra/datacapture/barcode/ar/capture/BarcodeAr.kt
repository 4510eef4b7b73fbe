package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.internal.NativeBarcodeArHolder
import com.belritra.datacapture.barcode.internal.ReversedArFilterFactory
import com.belritra.datacapture.barcode.internal.module.ar.capture.BarcodeArInternal
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeAr
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArFilter
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks the barcodes in front of the camera, frame by frame, for a barcode AR view to augment,
 * and reports each frame's session to its listeners.
 */
class BarcodeAr internal constructor(internal val barcodeArInternal: BarcodeArInternal) : DataCaptureMode {

    /**
     * The holder wraps the native mode; its proxy cache is shared with the listener adapters and
     * the filter wrappers below.
     */
    private val holder = NativeBarcodeArHolder(barcodeArInternal.impl)

    /**
     * Keyed by the caller's listener, so removeListener finds the adapter that was registered with
     * the engine.
     */
    private val listenerAdapters = ConcurrentHashMap<BarcodeArListener, BarcodeArListenerReversedAdapter>()

    private var dataCaptureContext: DataCaptureContext? = null

    init {
        // The native mode maps back to this object, so callbacks hand listeners this instance.
        holder.proxyCache.put(NativeBarcodeAr::class, null, barcodeArInternal.impl, this)
    }

    /**
     * Creates a mode with the given settings and makes it the mode of the context, if one is given.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeArSettings) :
        this(BarcodeArInternal(NativeBarcodeAr.create(settings._impl()))) {
        // A secondary constructor body runs after the primary constructor and init, so the context
        // gets a mode whose proxy is already registered.
        dataCaptureContext?.setMode(this)
    }

    fun applySettings(settings: BarcodeArSettings) {
        barcodeArInternal.impl.applySettings(settings._impl())
    }

    /**
     * A listener added twice is called once; it hears at once that observation started.
     */
    fun addListener(listener: BarcodeArListener) {
        // An adapter is built on every call, even for a listener already added; only the one
        // stored by putIfAbsent reaches the engine.
        val adapter = BarcodeArListenerReversedAdapter(listener, barcodeArInternal, holder.proxyCache)
        // putIfAbsent checks and inserts in one step, so two concurrent adds of one listener
        // register it with the engine once.
        if (listenerAdapters.putIfAbsent(listener, adapter) == null) {
            barcodeArInternal.impl.addListener(adapter)
        }
    }

    fun removeListener(listener: BarcodeArListener) {
        // Removing a listener that was never added does nothing; the engine only hears of adapters
        // it was given.
        listenerAdapters.remove(listener)?.let { barcodeArInternal.impl.removeListener(it) }
    }

    /**
     * The filter sees the barcodes recognized in each frame; only those it returns are tracked.
     * Null tracks them all.
     */
    fun setBarcodeFilter(filter: BarcodeArFilter?) {
        barcodeArInternal.impl.setBarcodeFilter(
            filter?.let {
                // Looked up in the proxy cache by the filter instance; the factory only makes a
                // wrapper when none is cached.
                holder.proxyCache.getOrPut<NativeBarcodeArFilter>(
                    BarcodeArFilter::class, null, it, ReversedArFilterFactory(it)
                )
            }
        )
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = holder.dataCaptureMode

    override fun isEnabled(): Boolean = barcodeArInternal.impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        barcodeArInternal.impl.isEnabled = enabled
    }
}
