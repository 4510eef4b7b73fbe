/*
 * Adapts a native barcode sequence to DataCaptureMode. Enabling, settings and the
 * initialize/start/pause/stop lifecycle are forwarded to the native sequence through a holder, and
 * each call is asynchronous on the native side. The listener sets, the current feedback and its
 * emitter, the session and the public BarcodeSequence facade are kept here. Construction puts this
 * object in the global proxy cache under its native sequence and attaches a native listener that
 * wraps this object in a WeakBarcodeSequenceListener.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.capture

import com.belritra.datacapture.barcode.internal.BarcodeSequenceListenerImpl
import com.belritra.datacapture.barcode.internal.NativeBarcodeSequenceHolder
import com.belritra.datacapture.barcode.internal.CurrentSequenceSessionProvider
import com.belritra.datacapture.barcode.internal.WeakBarcodeSequenceListener
import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceListener
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

import java.util.concurrent.CopyOnWriteArraySet

internal class BarcodeSequenceInternal constructor(
    sequence: NativeBarcodeSequence
) : DataCaptureMode {

    private val nativeHolder: NativeBarcodeSequenceHolder = NativeBarcodeSequenceHolder(sequence)

    private var dataCaptureContext: DataCaptureContext? = null
    private var barcodeSequence: BarcodeSequence? = null
    private var emitter: BarcodeSequenceFeedbackEmitter? = null
    /**
     * The default is used until setFeedback is called and is handed to any emitter attached later,
     * so feedback and emitter can be set in either order.
     */
    private var feedback: BarcodeSequenceFeedback = BarcodeSequenceFeedback.defaultFeedback()

    private val session: BarcodeSequenceSession =
        BarcodeSequenceSession(CurrentSequenceSessionProvider(sequence))

    /**
     * Copy-on-write sets let listeners be added or removed while another thread iterates them, and
     * iteration sees a snapshot. A duplicate add returns false.
     */
    private val listeners: CopyOnWriteArraySet<BarcodeSequenceListener> = CopyOnWriteArraySet()
    private val internalListeners: CopyOnWriteArraySet<BarcodeSequenceListenerInternal> =
        CopyOnWriteArraySet()

    override fun getDataCaptureContext(): DataCaptureContext? = dataCaptureContext

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    override fun _dataCaptureModeImpl(): NativeDataCaptureMode {
        return nativeHolder.getNativeMode()
    }

    override fun isEnabled(): Boolean {
        return nativeHolder.getNativeSequence().isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        nativeHolder.getNativeSequence().setEnabled(enabled)
    }

    /**
     * Returns without waiting: the native apply yields a future, and the runnable is chained to it
     * with andThen.
     */
    fun applySettings(settings: BarcodeSequenceSettings, runnable: Runnable?) {
        val future = nativeHolder.getNativeSequence().applySettingsWrapped(
            settings._impl()
        )
        future.andThen(runnable)
    }

    fun removeListener(listener: BarcodeSequenceListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * On the first call this creates a BarcodeSequence around this object and caches it, so later
     * calls return the same instance unless setBarcodeSequence replaces it.
     */
    fun getBarcodeSequence(): BarcodeSequence {
        return barcodeSequence ?: run {
            val barcodeSequence = BarcodeSequence(this)
            this.barcodeSequence = barcodeSequence
            barcodeSequence
        }
    }

    fun getFeedback() = feedback

    fun getFeedbackEmitter() = emitter

    fun getInternalListeners() = internalListeners

    fun getListeners() = listeners

    fun getNativeSequence() = nativeHolder.getNativeSequence()

    fun getSession() = session

    /**
     * This block comes after all property initializers, so the session and listener sets already
     * exist when the native listener is attached.
     */
    init {
        globalProxyCache.put(
            NativeBarcodeSequence::class,
            null,
            sequence,
            this
        )
        sequence.addListenerAsync(
            BarcodeSequenceListenerImpl(
                WeakBarcodeSequenceListener(this),
                this
            )
        )
    }

    /** Forgets the tracked barcodes handed to the native sequence. */
    fun cleanUp() {
        nativeHolder.clear()
    }

    fun initialize() {
        nativeHolder.getNativeSequence().initializeAsync()
    }

    fun pause() {
        nativeHolder.getNativeSequence().pauseAsync()
    }

    fun removeInternalListener(listener: BarcodeSequenceListenerInternal): Boolean {
        return internalListeners.remove(listener)
    }

    /**
     * The Kotlin wrapper is stored in the holder under its native object before the async native
     * request is sent. cleanUp clears what is stored here.
     */
    fun setAssociateTrackedBarcode(
        trackedObject: SequencedTrackedBarcode,
        shouldAssociate: Boolean
    ) {
        nativeHolder.saveBarcode(
            trackedObject.getNative(),
            trackedObject
        )
        nativeHolder
            .getNativeSequence()
            .setAssociateSequencedTrackedBarcodeAsync(
                trackedObject.getNative(),
                shouldAssociate
            )
    }

    fun setBarcodeSequence(barcodeSequence: BarcodeSequence) {
        this.barcodeSequence = barcodeSequence
    }

    /**
     * The new value also reaches the current emitter, if one is attached, so later feedback uses
     * it.
     */
    fun setFeedback(value: BarcodeSequenceFeedback) {
        this.feedback = value
        emitter?.setFeedback(value)
    }

    /**
     * Passing null detaches the emitter. A non-null emitter receives the current feedback right
     * away.
     */
    fun setFeedbackEmitter(feedbackEmitter: BarcodeSequenceFeedbackEmitter?) {
        this.emitter = feedbackEmitter
        feedbackEmitter?.setFeedback(feedback)
    }

    /**
     * Only the native sequence is started here. The feedback emitter has its own start and stop.
     */
    fun start() {
        nativeHolder.getNativeSequence().startAsync()
    }

    fun stop() {
        nativeHolder.getNativeSequence().stopAsync()
    }

    /**
     * Returns false when the listener is already registered, and it is not added a second time.
     */
    fun addListener(listener: BarcodeSequenceListener): Boolean {
        return listeners.add(listener)
    }

    fun addInternalListener(listener: BarcodeSequenceListenerInternal): Boolean {
        return internalListeners.add(listener)
    }
}
