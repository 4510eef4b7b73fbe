package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListListener
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountListener
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStateListener
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Counts the barcodes in front of the camera of its data capture context: each shutter press
 * scans a frame, and the barcodes it recognizes are counted once each, in scan groups.
 */
class BarcodeCount private constructor(
    private val impl: NativeBarcodeCount,
    private val settings: BarcodeCountSettings
) : DataCaptureMode {

    /**
     * Copy-on-write, so listeners may be added or removed while a session is reported.
     */
    private val listeners = CopyOnWriteArraySet<BarcodeCountListener>()

    /**
     * Told of every value assigned to feedback. It is copy-on-write for the same reason as the
     * listeners.
     */
    private val feedbackListeners = CopyOnWriteArraySet<BarcodeCountFeedbackChangeListener>()

    /**
     * Maps each state listener to the adapter given to the engine, so a listener added twice
     * registers one adapter only.
     */
    private val stateListeners = ConcurrentHashMap<BarcodeCountStateListener, NativeBarcodeCountStateListener>()

    /**
     * One wrapper for the count's whole life, handed to every listener callback. It reads the
     * native session on each access.
     */
    private val session = BarcodeCountSession(impl.session)

    private var dataCaptureContext: DataCaptureContext? = null

    /**
     * Told of each context this count is added to.
     */
    private var dataCaptureContextSet: ((DataCaptureContext) -> Unit)? = null

    /**
     * Kept so the view listener can be moved to a new list and cleared from the old one.
     */
    private var captureList: BarcodeCountCaptureList? = null

    /**
     * The count view's listener of the capture list; the view sets it.
     */
    internal var captureListListener: BarcodeCountCaptureListListener? = null
        set(value) {
            field = value
            // A list already set takes the new view listener at once.
            captureList?.viewListener = value
        }

    /**
     * The sounds and vibrations of a scan: success when it counted new barcodes, failure when not.
     * The feedback change listeners hear each one set.
     */
    var feedback: BarcodeCountFeedback = BarcodeCountFeedback.defaultFeedback()
        set(value) {
            field = value
            // The listeners are told on every assignment, even when the same feedback is set
            // again.
            feedbackListeners.forEach { it.feedbackChanged(value) }
        }

    /**
     * Whether the camera focuses before the scan a shutter press asks for, and how long it is given
     * for that, in milliseconds.
     */
    var triggerAutoFocusOnShutter: Boolean = false

    /**
     * In milliseconds. Used only when triggerAutoFocusOnShutter is true.
     */
    var triggerAutoFocusDelay: Long = 300L

    val clusteringMode: ClusteringMode
        get() = settings.clusteringMode

    val expectedNumberOfBarcodesPerCluster: Int?
        get() = settings.expectedNumberOfBarcodesPerCluster

    init {
        // The native count maps back to this object, so callbacks hand listeners this instance.
        getGlobalProxyCache().put(NativeBarcodeCount::class, null, impl, this)
        impl.addListenerAsync(NativeListener())
    }

    @NativeImpl
    internal fun _impl(): NativeBarcodeCount = impl

    internal fun _session(): BarcodeCountSession = session

    /**
     * A listener added twice is called once; it hears at once that observation started.
     */
    fun addListener(listener: BarcodeCountListener) {
        // add returns false for a listener already present, so that listener hears of the start
        // only once.
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun removeListener(listener: BarcodeCountListener) {
        // Only a listener that was actually registered hears that observation stopped.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    internal fun addFeedbackChangeListener(listener: BarcodeCountFeedbackChangeListener) {
        feedbackListeners.add(listener)
    }

    fun addStateListener(listener: BarcodeCountStateListener) {
        // An adapter is built on every call, but it is handed to the engine only for a new
        // listener. Otherwise it is dropped.
        val adapter = BarcodeCountStateListenerReversedAdapter(listener, this)
        if (stateListeners.putIfAbsent(listener, adapter) == null) {
            impl.addStateListenerAsync(adapter)
        }
    }

    /**
     * Forgets everything counted: the count starts again from an empty session.
     */
    fun reset() {
        impl.reset()
    }

    /**
     * The barcodes to find: the count compares what it counts with the list; null for none.
     */
    fun setBarcodeCountCaptureList(list: BarcodeCountCaptureList?) {
        val previous = captureList
        // The new list gets the view listener before the engine sees the list, so its first
        // callbacks reach the view too.
        list?.viewListener = captureListListener
        captureList = list
        impl.setCaptureList(list?._impl())
        // The replaced list stops telling the view. Setting the same list again keeps its view
        // listener.
        if (previous !== list) previous?.viewListener = null
    }

    /**
     * Read from the settings on each call. Unlike the other settings, this one is kept on the
     * Kotlin side, not in the engine.
     */
    internal fun _shouldDisableModeWhenCaptureListCompleted(): Boolean = settings.disableModeWhenCaptureListCompleted

    /**
     * Scans the next frame, as a shutter press does.
     */
    internal fun shutterButtonPressed() {
        impl.startScanningPhase()
    }

    internal fun startNextScanGroup() {
        impl.startNextScanGroup()
    }

    internal fun redoScanGroup() {
        impl.redoScanGroup()
    }

    /**
     * The callback hears each data capture context this count is added to.
     */
    internal fun setDataCaptureContextSet(callback: ((DataCaptureContext) -> Unit)?) {
        dataCaptureContextSet = callback
        // A context set before the callback is reported at once, so the callback misses none. A
        // null callback is just stored.
        dataCaptureContext?.let { callback?.invoke(it) }
    }

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
        // Leaving a context (null) does not call the callback.
        dataCaptureContext?.let { dataCaptureContextSet?.invoke(it) }
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = impl.asDataCaptureMode()

    override fun isEnabled(): Boolean = impl.isEnabled

    override fun setEnabled(enabled: Boolean) {
        impl.isEnabled = enabled
    }

    /**
     * Reports the engine's scans and sessions to the listeners; a scan also emits the feedback.
     */
    private inner class NativeListener : NativeBarcodeCountListener() {

        /**
         * The engine's observation events are ignored. Listeners hear start and stop when they are
         * added and removed.
         */
        override fun onObservationStarted(mode: NativeBarcodeCount) {
        }

        override fun onObservationStopped(mode: NativeBarcodeCount) {
        }

        override fun onScan(mode: NativeBarcodeCount, session: NativeBarcodeCountSession, data: NativeFrameData) {
            // The feedback is emitted before the listeners run. A scan with no newly recognized
            // barcodes counts as a failure.
            if (session.newlyRecognizedBarcodes.isEmpty()) feedback.emitFailure() else feedback.emitSuccess()
            val frameData = CoreNativeTypeFactory.convert(data)
            // Listeners get the count's one session wrapper, not the engine's session argument.
            listeners.forEach { it.onScan(this@BarcodeCount, this@BarcodeCount.session, frameData) }
        }

        override fun onSessionUpdated(mode: NativeBarcodeCount, session: NativeBarcodeCountSession, data: NativeFrameData) {
            val frameData = CoreNativeTypeFactory.convert(data)
            listeners.forEach { it.onSessionUpdated(this@BarcodeCount, this@BarcodeCount.session, frameData) }
        }
    }

    companion object {

        /**
         * Creates a count with the given settings and makes it the mode of the context, if one is
         * given.
         */
        @JvmStatic
        fun forDataCaptureContext(dataCaptureContext: DataCaptureContext?, settings: BarcodeCountSettings): BarcodeCount =
            BarcodeCount(NativeBarcodeCount.create(settings._impl()), settings).also {
                // The mode is set only after construction, so the proxy cache entry and the native
                // listener are already in place.
                dataCaptureContext?.setMode(it)
            }
    }
}
