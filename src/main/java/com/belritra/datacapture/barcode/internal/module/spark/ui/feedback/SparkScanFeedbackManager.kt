package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback

import com.belritra.datacapture.barcode.internal.FlashView
import com.belritra.datacapture.barcode.internal.SecondaryFlashView
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval
import java.util.concurrent.CopyOnWriteArrayList

internal class SparkScanFeedbackManager(
    private val settings: SparkScanViewSettings
) {

    private lateinit var container: SparkScanView

    private var primaryFeedbackView: FlashView? = null

    private var secondaryFeedbackView: SecondaryFlashView? = null

    private var feedback: Feedback? = null

    private val recentFeedbacks: CopyOnWriteArrayList<Feedback> = CopyOnWriteArrayList()

    /**
     * Creates the primary and secondary flash views, replacing any previous ones, and adds them
     * to the container. Also instantiates the [Feedback] used to emit sound and vibration.
     */
    fun attachToContainer(container: SparkScanView) {
        this.container = container
        // A new Feedback with a 40 ms vibration is built on every attach; releaseFeedback is
        // responsible for releasing it.
        feedback = Feedback(
            Vibration().apply {
                duration = TimeInterval.millis(40)
            }
        )

        // Any views from an earlier attach are removed first, so repeated attaches never leave
        // stacked flash views behind.
        container.removeView(primaryFeedbackView)
        container.removeView(secondaryFeedbackView)
        primaryFeedbackView = FlashView(container.context)
        secondaryFeedbackView = SecondaryFlashView(container.context)
        container.addView(primaryFeedbackView)
        container.addView(secondaryFeedbackView)
    }

    /**
     * Releases the feedback and clears the recent feedbacks.
     */
    fun releaseFeedback() {
        feedback?.release()
        recentFeedbacks.clear()
        // The views are removed from the container before the references are dropped; the next
        // attach creates new ones.
        if (this::container.isInitialized) {
            container.removeView(primaryFeedbackView)
            container.removeView(secondaryFeedbackView)
        }
        secondaryFeedbackView = null
        primaryFeedbackView = null
    }

    fun showSecondaryVisualFeedback(duration: Int) {
        if (settings.visualFeedbackEnabled) {
            secondaryFeedbackView?.flash(duration)
        }
    }

    fun showPrimaryVisualFeedback(duration: Int) {
        if (settings.visualFeedbackEnabled) {
            primaryFeedbackView?.flash(duration)
        }
    }

    fun emitFeedback() {
        // Sound and vibration are gated separately by the current settings, which are read at emit
        // time.
        feedback?.takeIf {
            settings.soundEnabled
        }?.emitSound()

        feedback?.takeIf {
            settings.hapticEnabled
        }?.emitVibration()
    }

    fun recordFeedback(feedback: Feedback?) {
        feedback?.let { recordedFeedback ->
            recentFeedbacks.add(recordedFeedback)

            // Keep at most the 5 most recent feedbacks
            while (recentFeedbacks.size > 5) {
                recentFeedbacks.removeAt(0)
            }
        }

        // The feedback passed in is emitted, not the manager's own; a null argument records and
        // emits nothing.
        feedback?.takeIf {
            settings.soundEnabled
        }?.emitSound()

        feedback?.takeIf {
            settings.hapticEnabled
        }?.emitVibration()
    }
}
