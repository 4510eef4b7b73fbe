package com.belritra.datacapture.barcode.spark.feedback

import com.belritra.datacapture.barcode.spark.capture.SparkScanViewDefaults
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The feedback for one scanned barcode: the colour the view flashes, the brush its barcode is
 * drawn with, and the sound and vibration given.
 */
sealed class SparkScanBarcodeFeedback(
    val visualFeedbackColor: Int,
    val brush: Brush,
    val feedback: Feedback?
) {

    /**
     * The barcode is accepted.
     */
    class Success @JvmOverloads constructor(
        visualFeedbackColor: Int = SparkScanViewDefaults.defaultSuccessColor,
        brush: Brush = SparkScanViewDefaults.getDefaultBrush(),
        feedback: Feedback? = Feedback(Vibration())
    ) : SparkScanBarcodeFeedback(visualFeedbackColor, brush, feedback)

    /**
     * The barcode is rejected: the view shows [errorMessage] and scans again only after
     * [resumeCapturingDelay].
     */
    class Error @JvmOverloads constructor(
        val errorMessage: String,
        val resumeCapturingDelay: TimeInterval,
        visualFeedbackColor: Int = SparkScanViewDefaults.defaultErrorColor,
        brush: Brush = SparkScanViewDefaults.defaultErrorBrush,
        feedback: Feedback? = Feedback(Vibration())
    ) : SparkScanBarcodeFeedback(visualFeedbackColor, brush, feedback)
}
