/*
 * Declares what the spark scan view needs from its mini preview: writable visibility flags for
 * each control and button, nullable count bounds, brush and elevation setters, paired show and
 * hide calls for errors, toasts and progress, and calls for showing, resizing, starting, stopping,
 * resetting and disposing it. It holds no state or logic itself; the implementing class decides
 * every behavior.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import com.belritra.datacapture.barcode.internal.ControlsViewListener
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The mini preview of a spark scan view: the camera preview with its controls (zoom, size, close,
 * torch and the controls row), its error feedback and its toasts.
 */
internal interface SparkScanViewMiniPreview {
    var zoomSwitchControlVisible: Boolean
    var previewSizeControlVisible: Boolean
    var previewCloseControlVisible: Boolean
    var torchControlVisible: Boolean
    var isShowing: Boolean
    var barcodeCountButtonVisible: Boolean
    var barcodeFindButtonVisible: Boolean
    var targetModeButtonVisible: Boolean
    var scanningBehaviorButtonVisible: Boolean
    var handModeButtonVisible: Boolean

    /**
     * Count bounds are nullable: null shows no count or bound.
     */
    var count: Int?
    var minCount: Int?
    var maxCount: Int?

    fun setBrush(value: Brush)
    /**
     * Takes null, unlike setBrush, whose brush is required.
     */
    fun setCandidateBrush(brush: Brush?)
    fun setBackgroundElevation(elevation: Float)
    fun setDisplayed(enabled: Boolean)
    fun setLabelsVisible(visible: Boolean)
    /**
     * Takes null, as does setPresenter below.
     */
    fun setControlsListener(listener: ControlsViewListener?)
    fun setPresenter(presenter: SparkScanViewPresenter?)
    /**
     * Unlike the listener and the presenter, the scan view cannot be null.
     */
    fun setScanView(container: SparkScanView)
    /**
     * These are queries rather than setters: they report state and take no arguments.
     */
    fun hasVisibleControls(): Boolean
    fun isTouchable(): Boolean
    fun showError(text: String, backgroundColor: Int, textColor: Int)
    fun hideMessage()
    fun showToast(text: String, backgroundColor: Int, textColor: Int)
    fun hideToast()
    fun showErrorFeedback(brush: Brush, emitted: Boolean)
    fun showProgress()
    fun hideProgress()
    fun show(updateSize: Boolean)
    fun resize(animated: Boolean)
    fun postLayoutUpdate()
    fun collapse()
    fun refresh()
    fun reset()
    fun start()
    fun stop()
    fun resumeScanning()
    fun clearState()
    fun disableAnimations()
    fun cancelAnimations()
    fun dispose()
}
