package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.BarcodePickSessionFactory
import com.belritra.datacapture.barcode.internal.LazyImplHolder
import com.belritra.datacapture.barcode.internal.ScanningSessionProvider
import com.belritra.datacapture.barcode.internal.FixedPickSessionProvider
import com.belritra.datacapture.barcode.internal.WeakBarcodePickActionForwarder
import com.belritra.datacapture.barcode.internal.WeakBarcodePickListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickStatusListenerInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickScanningSession
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Guides the picking of items: it scans the items in front of the camera, knows which are to pick,
 * picked or to ignore, and reports each session to its listeners. Tapping an item asks the action
 * listeners whether to pick or unpick it.
 */
class BarcodePick private constructor(private val impl: NativeBarcodePick) : DataCaptureMode {

    private val internal = BarcodePickInternal(impl)

    private val sessionForwarder = WeakBarcodePickListener(internal)

    private val actionForwarder = WeakBarcodePickActionForwarder(internal)

    private val scanningListeners = CopyOnWriteArraySet<BarcodePickScanningListener>()

    private var dataCaptureContext: DataCaptureContext? = null

    /**
     * The SDK's parts that hear the pick start, stop, pause and resume.
     */
    internal val internalStatusListeners = CopyOnWriteArrayList<BarcodePickStatusListenerInternal>()

    /**
     * Each engine callback wraps the native session anew; no wrapper is kept from one update to
     * the next.
     */
    private val engineListener = object : NativeBarcodePickListener() {
        override fun onSessionUpdated(mode: NativeBarcodePick, session: NativeBarcodePickSession, data: NativeFrameData?) {
            // The holder goes into the internal pick before any listener runs, so every listener
            // called below sees this update's session.
            val holder = LazyImplHolder(FixedPickSessionProvider(session))
            internal.sessionHolder = holder
            // Each internal listener gets exactly one of the two calls per update: onFrameUpdated
            // when there is no frame data, and onSessionFrameProcessed when there is.
            val frameData = data?.let { CoreNativeTypeFactory.convert(it) }
            internal.internalListeners.forEach {
                if (frameData == null) {
                    it.onFrameUpdated(internal, holder, null)
                } else {
                    it.onSessionFrameProcessed(internal, holder, frameData)
                }
            }
            // Public listeners hear of the update only after all internal listeners have.
            sessionForwarder.onSessionUpdated(this@BarcodePick, BarcodePickSessionFactory(internal)())
            // A new scanning session is built on each update, and it reads from impl.
            val scanningSession = BarcodePickScanningSession(ScanningSessionProvider(impl))
            scanningListeners.forEach { it.onScanningSessionUpdated(this@BarcodePick, scanningSession) }
        }

        // The requested map is handed on as it is to every internal listener in turn.
        override fun onObjectDataRequested(mode: NativeBarcodePick, requestedData: HashMap<String, String>) {
            internal.internalListeners.forEach { it.onObjectDataRequested(internal, requestedData) }
        }

        override fun onScanningSessionCompleted(mode: NativeBarcodePick, session: NativeBarcodePickScanningSession) {
            val scanningSession = BarcodePickScanningSession(ScanningSessionProvider(impl))
            scanningListeners.forEach { it.onScanningSessionCompleted(this@BarcodePick, scanningSession) }
        }
    }

    init {
        // This runs in the primary constructor, before the secondary constructor's body, so the
        // engine listener is in place before the pick becomes a context's mode.
        impl.addListener(engineListener)
    }

    /**
     * A pick of the given items, made the mode of the context if one is given. Tracked items that
     * are neither to pick nor ignored are unknown.
     */
    @JvmOverloads
    constructor(
        dataCaptureContext: DataCaptureContext?,
        settings: BarcodePickSettings,
        itemsToPick: Set<String>,
        ignoredItems: Set<String> = emptySet(),
    ) : this(NativeBarcodePick.create(settings._impl(), HashSet(itemsToPick), HashSet(ignoredItems))) {
        // The item sets were copied into new hash sets, so later changes to the caller's sets do
        // not reach the engine.
        dataCaptureContext?.setMode(this)
    }

    @NativeImpl
    internal fun _impl(): NativeBarcodePick = impl

    internal fun _asBarcodePickInternal(): BarcodePickInternal = internal

    internal fun _applySettings(settings: BarcodePickSettings) {
        impl.applySettings(settings._impl())
    }

    /**
     * A listener added twice is called once; it hears at once that observation started.
     */
    fun addListener(listener: BarcodePickListener) {
        if (!internal.listeners.contains(listener)) {
            internal.listeners.add(listener)
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: BarcodePickListener) {
        // Only a listener that was actually present hears that observation stopped.
        if (internal.listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    fun addScanningListener(listener: BarcodePickScanningListener) {
        // The set's add returns false for a duplicate, so each listener hears that observation
        // started only once.
        if (scanningListeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    /**
     * A tap on a tracked item: asks the action listeners to pick or unpick it.
     */
    internal fun _onTrackedObjectTap(trackedObject: TrackedObject) {
        // Tapping an item that is neither to pick nor picked does nothing.
        performAction(trackedObject.data)
    }

    /**
     * Selects the item as a tap would, and tells the callback what that does to it. An item that is
     * neither to pick nor picked is left alone, and the callback is not called.
     */
    internal fun _selectItemWithData(itemData: String, callback: BarcodePickSelectItemActionCallback) {
        performAction(itemData)?.let { callback.onFinish(it) }
    }

    private fun performAction(itemData: String): BarcodePickAction? {
        val session = impl.session
        // The to-pick set is checked first, so an item in both sets is offered for picking.
        return when (itemData) {
            in session.toPickObjects -> {
                // The engine picks the item only if the action listener answers true. PICK is
                // returned whatever the answer turns out to be.
                actionForwarder.onPick(itemData, BarcodePickActionCallback { if (it) impl.pickItem(itemData) })
                BarcodePickAction.PICK
            }
            in session.pickedObjects -> {
                // Unpicking works the same way: the engine unpicks only on a true answer, and
                // UNPICK is returned regardless.
                actionForwarder.onUnpick(itemData, BarcodePickActionCallback { if (it) impl.unpickItem(itemData) })
                BarcodePickAction.UNPICK
            }
            else -> null
        }
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }
}
