/*
 * Builds a pick view and wires its parts together in the constructor. The tracked-objects listener
 * feeds the highlight drawer, the interaction controller handles taps, and the data capture view
 * carries the overlay. The shutter, exit button and control buttons are attached around them. Each
 * public lifecycle method wraps the view in an action object and runs it on the main thread. The
 * internal methods below move the frame source between ON, STANDBY and OFF, start, pause or stop
 * the drawer, record the state in stateManager, and then tell the listener.
 */
package com.belritra.datacapture.barcode.pick.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.internal.BarcodePickFreezeAction
import com.belritra.datacapture.barcode.internal.BarcodePickHardwareKeyListener
import com.belritra.datacapture.barcode.internal.BarcodePickHighlightStyleSetter
import com.belritra.datacapture.barcode.internal.BarcodePickTrackedObjectsListener
import com.belritra.datacapture.barcode.internal.BarcodePickViewFactory
import com.belritra.datacapture.barcode.internal.BarcodePickViewReleaser
import com.belritra.datacapture.barcode.internal.BooleanHolder
import com.belritra.datacapture.barcode.internal.ControlButtonsLayout
import com.belritra.datacapture.barcode.internal.DrawerDataUpdateCallback
import com.belritra.datacapture.barcode.internal.ExitButtonClickHandler
import com.belritra.datacapture.barcode.internal.ExitButtonModel
import com.belritra.datacapture.barcode.internal.HighlightCache
import com.belritra.datacapture.barcode.internal.MainThreadRunner
import com.belritra.datacapture.barcode.internal.PickActiveProvider
import com.belritra.datacapture.barcode.internal.PickInteractionController
import com.belritra.datacapture.barcode.internal.PickViewResetter
import com.belritra.datacapture.barcode.internal.PickViewScaleListener
import com.belritra.datacapture.barcode.internal.PickViewStartedAction
import com.belritra.datacapture.barcode.internal.PickViewState
import com.belritra.datacapture.barcode.internal.PickViewStateManager
import com.belritra.datacapture.barcode.internal.ShutterBoundsProvider
import com.belritra.datacapture.barcode.internal.ShutterButtonClickFunction
import com.belritra.datacapture.barcode.internal.StartScanningReference
import com.belritra.datacapture.barcode.internal.StopInternalOnTap
import com.belritra.datacapture.barcode.internal.StopScanningReference
import com.belritra.datacapture.barcode.internal.WideFormFactorProvider
import com.belritra.datacapture.barcode.internal.module.pick.capture.CameraManager
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.barcode.internal.module.pick.ui.guidances.BarcodePickGuidanceHandler
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.internal.module.ui.exitbutton.ExitButtonWrapper
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonWrapper
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSelectItemActionCallback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.extensions.removeFromSuperview
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Shows a pick at work: the camera preview with each item highlighted in its state, the status
 * icons of the items, and the finish, torch and zoom buttons. Tapping an item asks the pick's
 * action listeners to pick or unpick it. Its lifecycle methods may be called from any thread.
 */
@SuppressLint("ViewConstructor")
class BarcodePickView internal constructor(
    context: Context,
    parentView: ViewGroup,
    private val dataCaptureContext: DataCaptureContext,
    private val barcodePick: BarcodePick,
    private val settings: BarcodePickViewSettings,
    private val cameraManager: CameraManager,
    highlightRenderer: HighlightCache,
    internal val highlightDrawer: BarcodePickDrawer,
    internal val dataCaptureView: BarcodePickDataCaptureViewWrapper,
    shutterButton: ShutterButtonWrapper,
    exitButton: ExitButtonWrapper,
    guidanceHandler: BarcodePickGuidanceHandler,
    private val basicOverlay: BarcodePickBasicOverlay,
) : RelativeLayout(context) {

    /**
     * Told from freezeInternal, _stopScanning and stopInternal, each time after the new state is
     * already recorded; while null, those steps still run but no one is told.
     */
    var listener: BarcodePickViewListener? = null

    /**
     * Called only from onExitButtonClick, so it hears nothing about the lifecycle.
     */
    var uiListener: BarcodePickViewUiListener? = null

    /**
     * Holds the current view state: onShutterButtonClick reads its isActive to choose freeze or
     * start, and releaseInternal checks it for STOPPED so a stopped view is not stopped twice.
     */
    internal val stateManager = PickViewStateManager()

    /**
     * Made once in init and registered as a size listener of the data capture view there; it joins
     * the pick's internal listeners in _startScanning and leaves them in stopInternal, so it hears
     * frames only in between.
     */
    private val trackedObjectsListener: BarcodePickTrackedObjectsListener

    /**
     * Its torch and zoom controls are refreshed in _startScanning after the camera is attached to
     * the context.
     */
    private val controls: ControlButtonsLayout

    internal val interactionController: PickInteractionController

    /**
     * The renderer takes the highlight style before anything else, so the listener built next sees
     * it already styled.
     */
    init {
        val highlightStyle = settings.highlightStyle
        highlightRenderer.applyStyle(highlightStyle)
        // A CustomView style carries its own elements cache, which is used instead of the
        // renderer; every other style uses the renderer styled just above.
        trackedObjectsListener = BarcodePickTrackedObjectsListener(
            barcodePick,
            MainThreadRunner(this),
            DrawerDataUpdateCallback(this),
            (highlightStyle as? BarcodePickViewHighlightStyle.CustomView)?._elementsCache ?: highlightRenderer,
            highlightDrawer,
        )
        // Needs the tracked-objects listener, so it is built only after that listener exists.
        interactionController = PickInteractionController(highlightDrawer, trackedObjectsListener, barcodePick)
        // Places this view inside the data capture view over its whole area before giving that
        // view the context and the overlay.
        dataCaptureView.addPickView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dataCaptureView.setDataCaptureContext(dataCaptureContext)
        // The same overlay is removed in releaseInternal and redrawn by onDrawerDataUpdated.
        dataCaptureView.addOverlay(basicOverlay)
        // Lets the tracked-objects listener hear size changes of the capture view.
        dataCaptureView.addSizeListener(trackedObjectsListener)
        // The guidance view covers this whole view.
        addView(guidanceHandler.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Shutter clicks come back through ShutterButtonClickFunction, which holds this view.
        shutterButton.attach(this, BooleanHolder(true))
        shutterButton.setListener(ShutterButtonClickFunction(this))
        // The finish button's visibility comes from the settings and is fixed here, since
        // _applySettings only changes the highlight style.
        exitButton.attach(this, ExitButtonModel(settings.showFinishButton, IconButtonView.Style.LIGHT))
        exitButton.setListener(ExitButtonClickHandler(this))
        // Built from the settings, this view, the capture view, the shutter's bounds and the
        // view's active state, so it can place and enable the torch and zoom buttons.
        controls = ControlButtonsLayout(
            settings,
            WideFormFactorProvider(this),
            dataCaptureView,
            ShutterBoundsProvider(shutterButton),
            PickActiveProvider(this),
        )
        // The camera manager runs PickViewScaleListener, built on this view, as its frame action.
        cameraManager.setFrameAction(PickViewScaleListener(this))
        // Added to the parent last, over its full area, so creating the view is enough to show it
        // and callers must not add it again.
        parentView.addView(this, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Starts the camera and the pick; the listener hears [BarcodePickViewListener.onStarted].
     */
    fun start() = MainThreadHelper.default().runOnMainThread(StartScanningReference(this))

    /**
     * Stops the frames and keeps the highlights on screen, where they can still be tapped.
     */
    fun freeze() = runOnMainThread(BarcodePickFreezeAction(this))

    /**
     * Stops the camera and keeps the highlights, until the view starts again.
     */
    fun pause() = MainThreadHelper.default().runOnMainThread(StopScanningReference(this))

    /**
     * Stops the camera and drops the highlights.
     */
    fun stop() = runOnMainThread(StopInternalOnTap(this))

    /**
     * Forgets what the pick tracked and scanned; the items keep their states.
     */
    fun reset() = runOnMainThread(PickViewResetter(this))

    /**
     * Stops the view and takes it out of its parent and the pick out of its context.
     */
    fun release() = runOnMainThread(BarcodePickViewReleaser(this))

    /**
     * addIfAbsent keeps a single entry for a listener that is added twice.
     */
    fun addActionListener(listener: BarcodePickActionListener) {
        barcodePick._asBarcodePickInternal().pickActionListeners.addIfAbsent(listener)
    }

    /**
     * Selects the item as a tap on it would, and tells the callback whether that picks or unpicks
     * it. An item that is neither to pick nor picked is left alone, without a call.
     */
    fun selectItemWithData(data: String, callback: BarcodePickSelectItemActionCallback) {
        // For example, when the data is among the items to pick, the callback gets PICK at once,
        // but the item is picked only when an action listener answers true on its own callback.
        barcodePick._selectItemWithData(data, callback)
    }

    /**
     * Takes the highlight style of other settings; the buttons stay as the view was made.
     */
    internal fun _applySettings(settings: BarcodePickViewSettings) {
        // The setter is built from this view and the new settings, then run on this view.
        BarcodePickHighlightStyleSetter(this, settings)(this)
    }

    /**
     * Registers the listener first, then sets the mode and attaches the camera, and only then
     * turns frames ON, so the listener hears from the first frame. STARTED is recorded before
     * PickViewStartedAction runs.
     */
    internal fun _startScanning() {
        barcodePick._asBarcodePickInternal().internalListeners.add(trackedObjectsListener)
        dataCaptureContext.setMode(barcodePick)
        cameraManager.attachCameraTo(dataCaptureContext)
        // With no frame source in the context, the switch is skipped and the rest still runs.
        dataCaptureContext.frameSource?.switchToDesiredState(FrameSourceState.ON)
        highlightDrawer.start()
        controls.updateTorchControl()
        controls.updateZoomControl()
        stateManager.state = PickViewState.STARTED
        PickViewStartedAction(this)()
    }

    /**
     * STANDBY rather than OFF, and the drawer is paused rather than stopped. The tracked-objects
     * listener stays registered, so the frozen highlights can still be tapped.
     */
    internal fun freezeInternal() {
        dataCaptureContext.frameSource?.switchToDesiredState(FrameSourceState.STANDBY)
        highlightDrawer.pause()
        stateManager.state = PickViewState.FROZEN
        listener?.onFreezed(this)
    }

    /**
     * Unlike stopInternal, this keeps the tracked-objects listener registered and the torch as it
     * is, and it only pauses the drawer.
     */
    internal fun _stopScanning() {
        dataCaptureContext.frameSource?.switchToDesiredState(FrameSourceState.OFF)
        highlightDrawer.pause()
        stateManager.state = PickViewState.PAUSED
        listener?.onPaused(this)
    }

    /**
     * Turns the torch off with an empty callback before frames go OFF. It then unregisters the
     * listener and stops the drawer, which drops the highlights.
     */
    internal fun stopInternal() {
        cameraManager.turnTorchOff {}
        dataCaptureContext.frameSource?.switchToDesiredState(FrameSourceState.OFF)
        barcodePick._asBarcodePickInternal().internalListeners.remove(trackedObjectsListener)
        highlightDrawer.stop()
        stateManager.state = PickViewState.STOPPED
        listener?.onStopped(this)
    }

    /**
     * Clears the engine's tracking and the drawn highlights, but leaves the view state and frame
     * source as they are.
     */
    internal fun resetStateInternal() {
        barcodePick._impl().reset()
        highlightDrawer.clear()
    }

    internal fun releaseInternal() {
        // A release after stop skips this line, so onStopped is heard once; from any other state
        // the view is stopped first.
        if (stateManager.state != PickViewState.STOPPED) stopInternal()
        dataCaptureView.removeOverlay(basicOverlay)
        // Takes the pick out of the context and then takes this view out of its parent.
        dataCaptureContext.removeMode(barcodePick)
        removeFromSuperview()
    }

    internal fun onExitButtonClick() {
        // Only reports the tap; the view keeps running until a lifecycle method is called.
        uiListener?.onFinishButtonTapped(this)
    }

    /**
     * The shutter freezes a running view and starts it again.
     */
    internal fun onShutterButtonClick() {
        // When the state counts as active, the shutter freezes the view; otherwise it runs the
        // full start sequence again.
        if (stateManager.state.isActive) freezeInternal() else _startScanning()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Keys outside the shutter set get the default handling.
        if (event.keyCode !in HardwareKeyEvent.SHUTTER_KEYS) return super.dispatchKeyEvent(event)
        // Shutter keys are consumed for every action, both down and up, and handed on as a
        // HardwareKeyEvent with the key code and action.
        BarcodePickHardwareKeyListener(this)(HardwareKeyEvent(event.keyCode, event.action))
        return true
    }

    /**
     * A hardware key press acts as the shutter button.
     */
    internal fun onHardwareKeyEvent(event: HardwareKeyEvent) {
        // Only events whose isPressed is true act, so one press and release toggles the shutter
        // once.
        if (event.isPressed) onShutterButtonClick()
    }

    internal fun onDrawerDataUpdated(isDrawing: Boolean) {
        // A false value leaves the overlay as it is, with no redraw.
        if (isDrawing) basicOverlay.invalidate()
    }

    /**
     * newInstance uses default CameraSettings when none are given, and passes the highlight style
     * and its brush provider to the factory as separate arguments.
     */
    companion object {

        /**
         * A view of the pick, added to the parent view over its whole area.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            parentView: ViewGroup,
            dataCaptureContext: DataCaptureContext,
            barcodePick: BarcodePick,
            settings: BarcodePickViewSettings,
            cameraSettings: CameraSettings = CameraSettings(),
        ): BarcodePickView = BarcodePickViewFactory.createPickView(
            parentView,
            dataCaptureContext,
            barcodePick,
            settings,
            cameraSettings,
            settings.highlightStyle,
            settings.highlightStyle._brushProvider,
        )
    }
}
