package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.SelectionListenerProxy
import com.belritra.datacapture.barcode.internal.SessionGetter
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Selects the barcodes the aimer at the center of the frames of its data capture context is on,
 * and reports selections and sessions to its listeners.
 */
class BarcodeSelection private constructor(private val impl: NativeBarcodeSelection) : DataCaptureMode {

    /**
     * Copy-on-write, so listeners may be added or removed while a session is reported.
     */
    internal val listeners = CopyOnWriteArraySet<BarcodeSelectionListener>()

    /**
     * One session object for the life of the mode, built over the native selection; it is reused
     * for every callback.
     */
    private val session = BarcodeSelectionSession(SessionGetter(impl))

    /**
     * Only _setDataCaptureContext assigns this, so it stays null until a context takes the mode.
     */
    private var dataCaptureContext: DataCaptureContext? = null

    init {
        // The native selection maps back to this object, so callbacks hand listeners this instance.
        getGlobalProxyCache().put(NativeBarcodeSelection::class, null, impl, this)
        // Registered after the cache entry is put, so a callback that looks up the native
        // selection finds this instance.
        impl.addListenerAsync(BarcodeSelectionListenerReversedAdapter(SelectionListenerProxy(this), this))
    }

    /**
     * Creates a selection with the given settings and makes it the mode of the context, if one is
     * given.
     */
    constructor(dataCaptureContext: DataCaptureContext?, settings: BarcodeSelectionSettings) :
        this(NativeBarcodeSelection.create(settings._impl())) {
        // Runs after init, so the listener and the cache entry exist before the context takes the
        // mode.
        dataCaptureContext?.setMode(this)
    }

    @NativeImpl
    internal fun _impl(): NativeBarcodeSelection = impl

    internal fun _session(): BarcodeSelectionSession = session

    /**
     * A listener added twice is called once; it hears at once that observation started.
     */
    fun addListener(listener: BarcodeSelectionListener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: BarcodeSelectionListener) {
        // Only a listener that was registered hears that observation stopped; removing an unknown
        // one does nothing.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    /**
     * No state is kept here; the mode and its enabled flag live in the native selection.
     */
    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
