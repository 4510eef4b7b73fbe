package com.belritra.datacapture.barcode.count.capture

import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback

/**
 * Hears each feedback set on a [BarcodeCount].
 */
internal interface BarcodeCountFeedbackChangeListener {

    /**
     * Called with each value assigned to the count's feedback, on the thread that assigned it.
     */
    fun feedbackChanged(feedback: BarcodeCountFeedback)
}
