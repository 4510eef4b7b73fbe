package com.belritra.datacapture.barcode.spark.ui

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.internal.GestureEvent
import com.belritra.datacapture.barcode.internal.SparkScanHardwareKeyForwarder
import com.belritra.datacapture.barcode.internal.MessageOnlyToast
import com.belritra.datacapture.barcode.internal.SparkGestureHandler
import com.belritra.datacapture.barcode.internal.SparkScanGestureOwner
import com.belritra.datacapture.barcode.internal.ToolbarContainer
import com.belritra.datacapture.barcode.internal.TriggerButtonListener
import com.belritra.datacapture.barcode.internal.module.spark.data.DefaultSparkScanViewCameraManager
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanViewCaptureButtonContainer
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewUiListener
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.core.capture.DataCaptureContext

/**
 * The view of a [SparkScan]: a floating trigger button over the app's screen, and a mini preview
 * of the camera that opens while it scans. Tapping the button starts and stops scanning; holding
 * it scans while held; flicking it up pauses. Its feedback delegate picks the feedback for each
 * barcode scanned. Create it with [newInstance] and pass on the activity's resume and pause.
 */
class SparkScanView private constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext,
    sparkScan: SparkScan,
    settings: SparkScanViewSettings
) : RelativeLayout(context) {

    /**
     * The state and camera managers are shared by the mini preview, the button container and the
     * presenter. Property initializers run in order, so these must stay declared above them.
     */
    private val stateManager = SparkScanStateManager()

    private val cameraManager = DefaultSparkScanViewCameraManager(dataCaptureContext)

    private val miniPreview = ToolbarContainer(context, dataCaptureContext, sparkScan, stateManager, cameraManager)

    private val buttonContainer = SparkScanViewCaptureButtonContainer(context, stateManager)

    /**
     * The presenter is built after the mini preview and the button container, which it takes as
     * arguments.
     */
    internal val presenter = SparkScanViewPresenter(
        this, sparkScan, settings, stateManager, miniPreview, buttonContainer, cameraManager
    )

    /**
     * The owner reads the presenter through a getter on every use instead of holding its own
     * reference.
     */
    private val gestureHandler = SparkGestureHandler(object : SparkScanGestureOwner {
        override val presenter: SparkScanViewPresenter
            get() = this@SparkScanView.presenter
    })

    var uiListener: SparkScanViewUiListener?
        get() = presenter.listener
        set(value) {
            presenter.listener = value
        }

    var feedbackDelegate: SparkScanFeedbackDelegate?
        get() = presenter.feedbackDelegate
        set(value) {
            presenter.feedbackDelegate = value
        }

    /**
     * These visibility flags read and write the mini preview's own properties directly; this view
     * keeps no copy.
     */
    var torchControlVisible: Boolean by miniPreview::torchControlVisible

    var zoomSwitchControlVisible: Boolean by miniPreview::zoomSwitchControlVisible

    var previewSizeControlVisible: Boolean by miniPreview::previewSizeControlVisible

    var previewCloseControlVisible: Boolean by miniPreview::previewCloseControlVisible

    var targetModeButtonVisible: Boolean by miniPreview::targetModeButtonVisible

    var scanningBehaviorButtonVisible: Boolean by miniPreview::scanningBehaviorButtonVisible

    /**
     * A draggable trigger button moves as soon as it is dragged; otherwise only after a long press.
     */
    var triggerButtonDraggable: Boolean = false
        set(value) {
            field = value
            buttonContainer.setDraggable(value)
        }

    init {
        // The given context replaces any context the SparkScan already had.
        sparkScan.dataCaptureContext = dataCaptureContext
        // The mini preview is wired to this view and to the presenter before the trigger button is
        // attached.
        miniPreview.setScanView(this)
        miniPreview.setPresenter(presenter)
        miniPreview.setControlsListener(presenter)
        buttonContainer.attachToView(this)
        // Taps go straight to the presenter, and every other gesture goes through the gesture
        // handler.
        buttonContainer.setListener(object : TriggerButtonListener {
            override fun onTriggerButtonTapped() = presenter.onTriggerButtonTapped()

            override fun onTriggerButtonGesture(gesture: GestureEvent) = gestureHandler(gesture)
        })
        // Feedback is shown inside this view.
        presenter.feedbackManager.attachToContainer(this)
    }

    fun onResume() {
        presenter.onResume()
    }

    fun onPause() {
        presenter.onPause()
    }

    fun startScanning() {
        presenter.startScanning()
    }

    /**
     * Shows [text] as a toast, in the toast settings' colours.
     */
    fun showToast(text: String) {
        presenter.toastPresenter.present(MessageOnlyToast(text))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Keys that are not shutter keys get the default handling. Shutter keys are forwarded and
        // consumed, both on press and on release.
        if (event.keyCode !in HardwareKeyEvent.SHUTTER_KEYS) return super.dispatchKeyEvent(event)
        SparkScanHardwareKeyForwarder(this)(HardwareKeyEvent(event.keyCode, event.action))
        return true
    }

    /**
     * A hardware key press acts as the trigger button.
     */
    internal fun onHardwareKeyEvent(event: HardwareKeyEvent) {
        // Only a press acts; a release is ignored.
        if (event.isPressed) presenter.onTriggerButtonTapped()
    }

    /**
     * Children added without layout params fill the view.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    companion object {
        /**
         * Creates the view of [sparkScan] over [parentView], filling it.
         */
        @JvmStatic
        fun newInstance(
            parentView: ViewGroup,
            dataCaptureContext: DataCaptureContext,
            sparkScan: SparkScan,
            settings: SparkScanViewSettings
        ): SparkScanView = SparkScanView(parentView.context, dataCaptureContext, sparkScan, settings).also {
            // The view is added to fill the parent both ways.
            parentView.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
