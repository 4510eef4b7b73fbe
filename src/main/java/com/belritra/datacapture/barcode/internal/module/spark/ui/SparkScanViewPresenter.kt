package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.barcode.internal.ContinuousModeDisabledText
import com.belritra.datacapture.barcode.internal.ContinuousModeOnToast
import com.belritra.datacapture.barcode.internal.ControlsViewListener
import com.belritra.datacapture.barcode.internal.DefaultSparkScanToastPresenter
import com.belritra.datacapture.barcode.internal.ErrorToastData
import com.belritra.datacapture.barcode.internal.FindButtonTapHandler
import com.belritra.datacapture.barcode.internal.ScanPausedMessageHolder
import com.belritra.datacapture.barcode.internal.SparkPresenterAction
import com.belritra.datacapture.barcode.internal.SparkScanDefaultToast
import com.belritra.datacapture.barcode.internal.SparkScanPresenterAction
import com.belritra.datacapture.barcode.internal.SparkScanScanningModeObserver
import com.belritra.datacapture.barcode.internal.SparkScanStateUpdateAction
import com.belritra.datacapture.barcode.internal.SparkScanToastDefaults
import com.belritra.datacapture.barcode.internal.TargetModeDisabledMessageHolder
import com.belritra.datacapture.barcode.internal.TorchDisabledMessageHolder
import com.belritra.datacapture.barcode.internal.ViewStateNotifier
import com.belritra.datacapture.barcode.internal.ZoomedInToastMessage
import com.belritra.datacapture.barcode.internal.ZoomedOutMessageHolder
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanEnableDisableListener
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanModeViewListener
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanViewCameraManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.button.SparkScanViewCaptureButtonContainer
import com.belritra.datacapture.barcode.internal.module.spark.ui.feedback.SparkScanFeedbackManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewUiListener
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.ScanIntention
import com.belritra.datacapture.core.source.TorchState

/**
 * Drives a spark scan view: it starts and stops scanning, keeps the view state and tells the UI
 * listener of it, gives the feedback its delegate picks for each scanned barcode, and acts on the
 * trigger button, the mini preview's buttons and the mode's enable requests.
 *
 * The view states: IDLE ready, ACTIVE scanning, INACTIVE paused or disabled, ERROR while an error
 * feedback holds the results back. UI listener calls and feedback run on the main thread.
 */
internal class SparkScanViewPresenter(
    val view: SparkScanView,
    private val sparkScan: SparkScan,
    private val settings: SparkScanViewSettings,
    private val stateManager: SparkScanStateManager,
    val viewModel: SparkScanViewMiniPreview,
    private val buttonContainer: SparkScanViewCaptureButtonContainer,
    private val cameraManager: SparkScanViewCameraManager
) : SparkScanListener, SparkScanEnableDisableListener, SparkScanModeViewListener,
    SparkScanScanningModeObserver, ControlsViewListener {

    var listener: SparkScanViewUiListener? = null

    var feedbackDelegate: SparkScanFeedbackDelegate? = null

    /**
     * What a tap on the find button does: tell the UI listener.
     */
    var findButtonTapAction: () -> Unit = FindButtonTapHandler(this)

    val toastPresenter = DefaultSparkScanToastPresenter(viewModel, settings)

    val feedbackManager = SparkScanFeedbackManager(settings)

    /**
     * Bound to the main looper, so anything posted here runs on the main thread whichever thread
     * posts it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var viewState = SparkScanViewState.INITIAL

    /**
     * Continuous, scanning goes on after each barcode; otherwise it stops after one.
     */
    private var continuous = true

    /**
     * Ends an error hold: results flow again, and the view goes back to ACTIVE only if it is still
     * in ERROR. A stop or pause during the hold keeps its state.
     */
    private val resumeAfterError = Runnable {
        toastPresenter.show()
        sparkScan._setResultSuppressionEnabled(false)
        if (viewState == SparkScanViewState.ERROR) {
            setViewState(SparkScanViewState.ACTIVE)
        }
    }

    override val scanningMode: SparkScanScanningMode
        get() = stateManager.scanningMode

    init {
        // Set before this presenter registers with the state manager, so it is not yet a listener
        // when the default mode is stored.
        stateManager.scanningMode = settings.defaultScanningMode
        stateManager.addListener(this)
        sparkScan.addListener(this)
        sparkScan._addEnableDisableListener(this)
        sparkScan._sparkScanModeViewListener = this
    }

    fun currentViewState(): SparkScanViewState = viewState

    /**
     * Runs [action] on the main thread, after what is already queued there.
     */
    fun dispatch(action: () -> Unit) {
        // Posts even when called on the main thread, so the action always runs after the current
        // work.
        handler.post { action() }
    }

    fun requestRefresh(action: kotlin.jvm.functions.Function0<Unit>) {
        dispatch { action.invoke() }
    }

    private fun setViewState(state: SparkScanViewState) {
        // The same state gives no button update and no listener call, so both hear only of real
        // changes.
        if (viewState == state) {
            return
        }
        viewState = state
        // The buttons change at once; the UI listener hears of it later, through the main handler.
        buttonContainer.updateViewState(state)
        dispatch(ViewStateNotifier(this, state))
    }

    /**
     * Gives the camera the view's settings and makes the view ready.
     */
    fun onResume() {
        cameraManager.setCameraSettings(SparkScanStateUpdateAction(this, SparkScanPresenterAction(this)))
        // Only the first resume makes the view IDLE; a later one keeps the state, which onPause
        // leaves IDLE.
        if (viewState == SparkScanViewState.INITIAL) {
            setViewState(SparkScanViewState.IDLE)
        }
    }

    fun onPause() {
        // Scanning stops before the camera does.
        stopScanning(SparkScanViewState.IDLE)
        cameraManager.stopCamera()
        toastPresenter.release()
    }

    /**
     * Enables the mode, turns the camera on and opens the mini preview; a sticky toast goes.
     */
    fun startScanning() {
        toastPresenter.show()
        sparkScan._enable()
        viewModel.showProgress()
        // The progress is hidden whatever value the callback gets.
        cameraManager.startCamera(Callback<Boolean> { viewModel.hideProgress() })
        viewModel.show(true)
        viewModel.start()
        // ACTIVE is set right away, without waiting for the camera to start.
        setViewState(SparkScanViewState.ACTIVE)
    }

    /**
     * Disables the mode and dims the mini preview; the camera stays on.
     */
    fun stopScanning(state: SparkScanViewState = SparkScanViewState.IDLE) {
        // A pending resume is dropped, so it can't show a toast or lift suppression after the
        // stop; suppression is lifted here instead.
        handler.removeCallbacks(resumeAfterError)
        sparkScan._setResultSuppressionEnabled(false)
        sparkScan._disable()
        viewModel.stop()
        setViewState(state)
    }

    fun onTriggerButtonTapped() {
        // Any state other than ACTIVE starts scanning, ERROR and INACTIVE included.
        if (viewState == SparkScanViewState.ACTIVE) stopScanning() else startScanning()
    }

    /**
     * Paused, the view stops scanning and shows the paused toast until it scans again.
     */
    fun setPaused(paused: Boolean) {
        if (paused) {
            stopScanning(SparkScanViewState.INACTIVE)
            toastPresenter.present(ScanPausedMessageHolder())
        } else if (viewState != SparkScanViewState.ACTIVE) {
            startScanning()
        }
    }

    /**
     * Ends a hold: a view still scanning goes back to idle.
     */
    fun resume() {
        if (viewState == SparkScanViewState.ACTIVE) {
            stopScanning()
        }
    }

    override fun onEnabledChange(enabled: Boolean) {
        // Enabling makes the view IDLE, not ACTIVE, so scanning waits for a trigger.
        if (enabled) {
            buttonContainer.visibility = android.view.View.VISIBLE
            setViewState(SparkScanViewState.IDLE)
        } else {
            stopScanning(SparkScanViewState.INACTIVE)
            viewModel.clearState()
            buttonContainer.visibility = android.view.View.GONE
        }
    }

    override fun onApplySettings(settings: SparkScanSettings) {
        // Smart selection is on only for the SMART scan intention.
        stateManager.isSmartSelectionEnabled = settings.getScanIntention() == ScanIntention.SMART
    }

    override fun onScanningModeChanged(oldMode: SparkScanScanningMode, newMode: SparkScanScanningMode) {
        sparkScan._applyNewSettingsForScanningMode(newMode)
        toastPresenter.present(
            if (newMode is SparkScanScanningMode.Target) SparkScanToastDefaults() else TargetModeDisabledMessageHolder()
        )
        dispatch { listener?.onScanningModeChange(newMode) }
    }

    /**
     * The delegate picks the feedback; without a delegate, or when it gives none, it is a success.
     */
    override fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, data: FrameData) {
        // Updates without a newly recognized barcode give no feedback.
        val barcode = session.newlyRecognizedBarcode ?: return
        // The delegate runs on the thread that delivers the scan; only the feedback's effects go
        // to the main thread.
        when (val feedback = feedbackDelegate?.getFeedbackForBarcode(barcode) ?: SparkScanBarcodeFeedback.Success()) {
            is SparkScanBarcodeFeedback.Success -> dispatch {
                didScan(feedback)
                // In single mode, scanning stops after one successful barcode, once its feedback
                // is shown.
                if (!continuous) stopScanning()
            }
            is SparkScanBarcodeFeedback.Error -> {
                // Suppression starts here rather than in the posted step, so results arriving
                // before didError runs are held back too.
                sparkScan._setResultSuppressionEnabled(true)
                dispatch { didError(feedback) }
            }
        }
    }

    override fun onSessionUpdated(sparkScan: SparkScan, session: SparkScanSession, data: FrameData) = Unit

    private fun didScan(feedback: SparkScanBarcodeFeedback.Success) {
        viewModel.setBrush(feedback.brush)
        feedbackManager.showPrimaryVisualFeedback(feedback.visualFeedbackColor)
        feedbackManager.recordFeedback(feedback.feedback)
    }

    /**
     * The error shows until the delay is over; meanwhile the mode's results are held back.
     */
    private fun didError(feedback: SparkScanBarcodeFeedback.Error) {
        viewModel.showErrorFeedback(feedback.brush, true)
        feedbackManager.showSecondaryVisualFeedback(feedback.visualFeedbackColor)
        feedbackManager.recordFeedback(feedback.feedback)
        toastPresenter.present(ErrorToastData(feedback.errorMessage))
        setViewState(SparkScanViewState.ERROR)
        // Each error restarts the wait: with a 2 s delay, errors at 0 s and 1 s resume at 3 s.
        handler.removeCallbacks(resumeAfterError)
        handler.postDelayed(resumeAfterError, feedback.resumeCapturingDelay.asMillis())
    }

    /**
     * Continuous scanning goes on after each barcode; otherwise the mode scans one barcode at a
     * time. A toast tells which.
     */
    fun applyMode(continuous: Boolean) {
        this.continuous = continuous
        // Single scan mode is the opposite of continuous.
        sparkScan.setSingleScanModeEnabled(!continuous)
        toastPresenter.present(if (continuous) ContinuousModeOnToast() else ContinuousModeDisabledText())
    }

    override fun onTargetModeButtonTap() {
        stateManager.scanningMode = if (stateManager.scanningMode is SparkScanScanningMode.Target) {
            SparkScanScanningMode.Default
        } else {
            SparkScanScanningMode.Target
        }
    }

    override fun onScanningBehaviorButtonTap() {
        // Passes the opposite of the current behaviour.
        SparkPresenterAction(this, !continuous).invoke()
    }

    override fun onBarcodeCountButtonTap() {
        dispatch { listener?.onBarcodeCountButtonTap(view) }
    }

    override fun onBarcodeFindButtonTap() {
        dispatch(findButtonTapAction)
    }

    /**
     * The torch button: switches the torch.
     */
    fun onButtonClicked() {
        val torchState = if (stateManager.torchState == TorchState.ON) TorchState.OFF else TorchState.ON
        cameraManager.setTorchState(torchState) {
            // Keeps the torch state the camera reports it wants after the switch; with no camera,
            // the requested one.
            stateManager.torchState = cameraManager.camera?.desiredTorchState ?: torchState
            viewModel.collapse()
            toastPresenter.present(
                if (stateManager.torchState == TorchState.ON) SparkScanDefaultToast() else TorchDisabledMessageHolder()
            )
        }
    }

    /**
     * The zoom switch: zooms the camera in by its zoom gesture's factor, or back out.
     */
    fun onButtonTapped() {
        val zoomedIn = !stateManager.isZoomedIn
        // 1f is no zoom. Without a camera, the flag and the toast still switch.
        cameraManager.camera?.let { it.setZoomLevel(if (zoomedIn) it.settings.zoomGestureZoomFactor else 1f) }
        stateManager.isZoomedIn = zoomedIn
        viewModel.collapse()
        toastPresenter.present(if (zoomedIn) ZoomedInToastMessage() else ZoomedOutMessageHolder())
    }

    /**
     * The size button: expands a regular mini preview, or shrinks an expanded one.
     */
    fun onPreviewButtonClicked() {
        // Any size other than REGULAR goes back to REGULAR.
        stateManager.miniPreviewSize = if (stateManager.miniPreviewSize == SparkScanMiniPreviewSize.REGULAR) {
            SparkScanMiniPreviewSize.EXPANDED
        } else {
            SparkScanMiniPreviewSize.REGULAR
        }
        viewModel.resize(true)
    }

    /**
     * The close button: scanning stops and the mini preview closes.
     */
    fun onPreviewCloseButtonClicked() {
        stopScanning()
        viewModel.clearState()
    }

    fun onMiniPreviewTapped() {
        if (viewState != SparkScanViewState.ACTIVE) {
            startScanning()
        }
    }

    companion object {
        @JvmStatic
        fun getUiListener(presenter: SparkScanViewPresenter): SparkScanViewUiListener? = presenter.listener

        @JvmStatic
        fun getView(presenter: SparkScanViewPresenter): SparkScanView = presenter.view

        /**
         * Sets the view state; [onChanged] runs if it changed, [onUnchanged] if not.
         */
        @JvmStatic
        fun updateViewState(
            presenter: SparkScanViewPresenter,
            state: SparkScanViewState,
            onChanged: () -> Unit,
            onUnchanged: () -> Unit
        ) {
            // The state is compared as stored now, so a state already queued for the UI listener
            // counts as current.
            if (presenter.viewState == state) {
                onUnchanged()
            } else {
                presenter.setViewState(state)
                // Runs after the buttons are updated but before the queued UI listener call.
                onChanged()
            }
        }
    }
}
