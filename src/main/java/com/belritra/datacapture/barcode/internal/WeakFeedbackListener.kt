/*
 * Forwards count feedback changes to the presenter of a count view. The listener holds the view
 * only through a weak reference, so it keeps no strong reference to it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCountFeedbackChangeListener
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import java.lang.ref.WeakReference

/**
 * The view is used only to build the weak reference; the constructor parameter is not kept as a
 * property.
 */
internal class WeakFeedbackListener(owner: BarcodeCountView) : BarcodeCountFeedbackChangeListener {

    private val ownerRef = WeakReference(owner)

    /**
     * Once the view is collected, the change is silently dropped.
     */
    override fun feedbackChanged(feedback: BarcodeCountFeedback) {
        ownerRef.get()?.presenter?.setFeedback(feedback)
    }
}
