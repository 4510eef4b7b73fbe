/*
 * Plays sound and vibration feedback for a barcode sequence, both when session updates report
 * newly added sequenced tracked barcodes and when the tap method is called from outside. start()
 * turns on scan and tap feedback and registers this object as an internal listener. stop()
 * unregisters it, turns off scan feedback and keeps tap feedback only if asked to. The sound and
 * vibration switches and the feedback object can be changed at any time. A null feedback, or a
 * null scanned or tapped entry, emits nothing.
 */
package com.belritra.datacapture.barcode.internal.module.sequence

import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.feedback.BarcodeSequenceFeedback
import com.belritra.datacapture.core.data.FrameData

@Suppress("TooManyFunctions")
internal class BarcodeSequenceFeedbackEmitter(
    private val barcodeSequence: BarcodeSequence,
    @Volatile
    private var soundEnabled: Boolean,
    @Volatile
    private var vibrationEnabled: Boolean
) : BarcodeSequenceListenerInternal {

    private var feedback: BarcodeSequenceFeedback? = null
    private var scanEnabled: Boolean = false
    private var tapEnabled: Boolean = false
    /**
     * Starting at -1 lets the first qualifying update pass the 500 ms check.
     */
    private var lastEmitTimeMillis: Long = -1

    override fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData
    ) {
        // Updates with no newly added barcodes neither emit nor reset the throttle timer.
        if (session.getAddedSequencedTrackedBarcodes().isEmpty()) {
            return
        }

        // Scan feedback is emitted at most once every 500 ms.
        if (System.currentTimeMillis() - lastEmitTimeMillis > 500 && scanEnabled) {
            val scanFeedback = feedback?.scanned
            if (soundEnabled) {
                scanFeedback?.apply { emitSound() }
            }
            if (vibrationEnabled) {
                scanFeedback?.apply { emitVibration() }
            }
            // The timestamp is updated even when sound and vibration are both off or no feedback
            // is set, so those updates still start a new 500 ms window.
            lastEmitTimeMillis = System.currentTimeMillis()
        }
    }

    fun emitTapFeedback() {
        if (!tapEnabled) {
            return
        }
        val tapFeedback = feedback?.tapped
        if (soundEnabled) {
            tapFeedback?.apply { emitSound() }
        }
        if (vibrationEnabled) {
            tapFeedback?.apply { emitVibration() }
        }
    }

    fun start() {
        scanEnabled = true
        tapEnabled = true
        barcodeSequence.addInternalListener(this)
    }

    /**
     * Passing true keeps tap feedback working after scanning stops, since emitTapFeedback is not
     * tied to the listener registration.
     */
    fun stop(enableFeedbackOnTap: Boolean) {
        tapEnabled = enableFeedbackOnTap
        scanEnabled = false
        barcodeSequence.removeInternalListener(this)
    }

    fun setVibrationEnabled(enabled: Boolean) {
        vibrationEnabled = enabled
    }

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun setFeedback(userSetFeedback: BarcodeSequenceFeedback) {
        this.feedback = userSetFeedback
    }
}
