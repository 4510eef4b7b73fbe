package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.internal.BarcodeTrackingSessionGetter
import com.belritra.datacapture.barcode.internal.BatchListenerForwarder
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tracks many barcodes at once over the frames of its data capture context, and reports each
 * frame's session to its listeners.
 */
class BarcodeBatch private constructor(private val impl: NativeBarcodeTracking) : DataCaptureMode {

    /**
     * Copy-on-write, so listeners may be added or removed while a session is reported.
     */
    internal val listeners = CopyOnWriteArraySet<BarcodeBatchListener>()

    /**
     * One session object serves every frame, because it reaches the engine's session through impl
     * on each read.
     */
    internal val session = BarcodeBatchSession(BarcodeTrackingSessionGetter(impl))

    private var dataCaptureContext: DataCaptureContext? = null

    init {
        // The native tracking maps back to this object, so callbacks hand listeners this instance.
        getGlobalProxyCache().put(NativeBarcodeTracking::class, null, impl, this)
        // Added once, at construction, and never removed in this class. The forwarder holds this
        // instance.
        impl.addListenerAsync(BarcodeBatchListenerReversedAdapter(BatchListenerForwarder(this), this))
    }

    /**
     * Creates a batch with the given settings and makes it the mode of the context, if one is
     * given.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeBatchSettings) :
        this(NativeBarcodeTracking.create(settings._impl())) {
        // Runs after the primary constructor, so the proxy cache entry and the engine listener
        // exist before the context takes the mode.
        dataCaptureContext?.setMode(this)
    }

    @NativeImpl
    internal fun _impl(): NativeBarcodeTracking = impl

    /**
     * A listener added twice is called once; it hears at once that observation started.
     */
    fun addListener(listener: BarcodeBatchListener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: BarcodeBatchListener) {
        // Only a listener that was in the set hears that observation stopped. Removing an unknown
        // listener does nothing.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    /**
     * Only stores the reference. The context is not told of the change here.
     */
    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    /**
     * Read from and written to the engine each time, with no copy kept here.
     */
    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
