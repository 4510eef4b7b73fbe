/*
 * Forwards settings, feedback and listener registration to a BarcodeSequenceInternal, so the
 * public class keeps no state beyond that one reference. The secondary constructor builds the
 * native sequence from a context and settings, and the init block registers this public instance
 * with the wrapper. Adding or removing a listener calls onObservationStarted or
 * onObservationStopped on that listener only when the wrapper's matching call returns true.
 */
package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution

@Mockable
class BarcodeSequence internal constructor(internal val barcodeSequenceInternal: BarcodeSequenceInternal) {

    companion object {
        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings = CameraSettings().apply {
            preferredResolution = VideoResolution.QUAD_HD
            focusGestureStrategy = FocusGestureStrategy.NONE
            zoomGestureZoomFactor = 2f
            setProperty("focusStrategy", "continuousUntilNoScan")
            setProperty("scanPhaseNoSreTimeout", 3f)
            setProperty("exposureTargetBias", -1f)
            setProperty("api", 2)
        }
    }

    /**
     * Hands the native handles of the context and the settings to NativeBarcodeSequence.create;
     * later settings changes go through applySettings instead.
     */
    constructor(
        context: DataCaptureContext,
        settings: BarcodeSequenceSettings
    ) : this(
        BarcodeSequenceInternal(NativeBarcodeSequence.create(context._impl(), settings._impl()))
    )

    init {
        // Runs for both constructors, after barcodeSequenceInternal is assigned, so the wrapper is
        // given this instance as soon as it exists.
        barcodeSequenceInternal.setBarcodeSequence(this)
    }

    /**
     * Has no backing field: every read and write goes straight to the wrapper.
     */
    internal var feedbackEmitter: BarcodeSequenceFeedbackEmitter?
        set(value) {
            barcodeSequenceInternal.setFeedbackEmitter(value)
        }
        get() = barcodeSequenceInternal.getFeedbackEmitter()

    /**
     * JvmOverloads generates a Java overload without whenDone; when a callback is given, it is
     * handed to the wrapper together with the settings.
     */
    @JvmOverloads
    fun applySettings(
        settings: BarcodeSequenceSettings,
        whenDone: Runnable? = null
    ) {
        barcodeSequenceInternal.applySettings(settings, whenDone)
    }

    internal fun _impl() = barcodeSequenceInternal.getNativeSequence()

    internal fun addInternalListener(listener: BarcodeSequenceListenerInternal) {
        // When the wrapper's add returns false, the listener gets no onObservationStarted call.
        if (barcodeSequenceInternal.addInternalListener(listener)) {
            listener.onObservationStarted(this)
        }
    }

    fun addListener(listener: BarcodeSequenceListener) {
        if (barcodeSequenceInternal.addListener(listener)) {
            listener.onObservationStarted(this)
        }
    }

    internal fun removeInternalListener(listener: BarcodeSequenceListenerInternal) {
        // When the wrapper's remove returns false, no onObservationStopped call is made.
        if (barcodeSequenceInternal.removeInternalListener(listener)) {
            listener.onObservationStopped(this)
        }
    }

    fun removeListener(listener: BarcodeSequenceListener) {
        if (barcodeSequenceInternal.removeListener(listener)) {
            listener.onObservationStopped(this)
        }
    }

    /**
     * Feedback to be sent when a scanning process is under way.
     */
    var feedback: BarcodeSequenceFeedback
        set(value) {
            barcodeSequenceInternal.setFeedback(value)
        }
        get() = barcodeSequenceInternal.getFeedback()
}
