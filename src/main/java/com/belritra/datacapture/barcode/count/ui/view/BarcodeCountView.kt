/*
 * Highlights what the count recognizes over the camera preview and runs the buttons around it.
 * Session updates from the count are handled on the main thread. updateHighlights filters out
 * barcodes whose highlights were cleared, picks a brush for each remaining barcode by its state,
 * and hands the shown barcodes, the session's clusters and the current frame id to the overlay
 * presenter. Each flag setter changes presenter state and then refreshes the presenter. Shutter
 * taps go through scan, which lets one shutter press be scheduled at a time. Bumping
 * sharedState.frameId marks the highlights to be drawn anew, and the count listener is removed on
 * detach and re-added on attach.
 */
package com.belritra.datacapture.barcode.count.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountListener
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSession
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.count.capture.map.BarcodeCountMappingFlowSettings
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusProvider
import com.belritra.datacapture.barcode.count.ui.view.status.BarcodeCountStatusProviderCallback
import com.belritra.datacapture.barcode.internal.BarcodeCountToolbarPreferenceListener
import com.belritra.datacapture.barcode.internal.CountPreferencesProvider
import com.belritra.datacapture.barcode.internal.DispatchMode
import com.belritra.datacapture.barcode.internal.MappingFlowState
import com.belritra.datacapture.barcode.internal.ToolbarController
import com.belritra.datacapture.barcode.internal.ToolbarTargets
import com.belritra.datacapture.barcode.internal.ToolbarViewFactory
import com.belritra.datacapture.barcode.internal.ToolbarViewReference
import com.belritra.datacapture.barcode.internal.TrackedCluster
import com.belritra.datacapture.barcode.internal.WeakCaptureListListener
import com.belritra.datacapture.barcode.internal.WeakFeedbackListener
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSessionSnapshot
import com.belritra.datacapture.barcode.count.ui.BarcodeCountViewInternalUiListener
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.hardwarebutton.HardwareKeyEvent
import com.belritra.datacapture.barcode.internal.ShutterPressInvoker
import com.belritra.datacapture.barcode.internal.OverlayAugmentationManager
import com.belritra.datacapture.barcode.internal.BarcodeBrushState
import com.belritra.datacapture.barcode.internal.BarcodeCountBrushHandlerImpl
import com.belritra.datacapture.barcode.internal.BarcodeCountCameraController
import com.belritra.datacapture.barcode.internal.BarcodeCountLayerManager
import com.belritra.datacapture.barcode.internal.BarcodeCountOverlayPresenter
import com.belritra.datacapture.barcode.internal.BarcodeCountPresenter
import com.belritra.datacapture.barcode.internal.BarcodeCountViewFactory
import com.belritra.datacapture.barcode.internal.CountSharedState
import com.belritra.datacapture.barcode.internal.CountViewLayoutHelper
import com.belritra.datacapture.barcode.internal.DataCaptureViewWrapper
import com.belritra.datacapture.barcode.internal.HardwareKeyEventHandler
import com.belritra.datacapture.barcode.internal.ModeInstance
import com.belritra.datacapture.barcode.internal.ResolutionChangedAction
import com.belritra.datacapture.barcode.internal.ShutterPressAction
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountIconDelegate
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalModePresenter
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import java.lang.ref.WeakReference

/**
 * Shows what a barcode count counts over its camera preview: a highlight on each counted barcode,
 * styled by [listener], and the buttons that scan and act on the count, heard by [uiListener].
 * A hardware key press (volume or camera key) scans as the shutter does.
 */
class BarcodeCountView internal constructor(
    context: Context,
    internal val mode: BarcodeCount,
    private val layerManager: BarcodeCountLayerManager,
    private val barcodeDataView: DataCaptureViewWrapper,
    private val overlay: BarcodeCountBasicOverlay,
    private val layoutHelper: CountViewLayoutHelper,
    internal val presenter: BarcodeCountPresenter,
    private val brushHandler: BarcodeCountBrushHandlerImpl,
    private val sharedState: CountSharedState,
    private val overlayPresenter: BarcodeCountOverlayPresenter,
    internal val modePresenter: BarcodeCountInternalModePresenter,
    internal val internalMode: BarcodeCountInternalMode,
    internal val augmentationManager: OverlayAugmentationManager
) : RelativeLayout(context), BarcodeCountIconDelegate {

    /**
     * Read again on each highlight update, so a listener set later applies from the next session
     * update. For a recognized barcode, a null listener or a null answer falls back to the
     * overlay's recognized brush. For not-in-list, accepted and rejected barcodes, the listener's
     * answer, null included, goes to the brush handler as it is.
     */
    var listener: BarcodeCountViewListener? = null

    /**
     * Told of exit and list taps, with a snapshot of the session taken at the moment of the tap;
     * when it is null, those taps do nothing.
     */
    var uiListener: BarcodeCountViewUiListener? = null

    internal val iconDelegate: BarcodeCountIconDelegate
        get() = this

    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Both scan and the resolution-changed callback reach the camera through this one controller.
     */
    private val cameraController = BarcodeCountCameraController(mode)

    /**
     * The barcodes whose highlights were cleared; they stay counted but are not highlighted.
     */
    private val clearedIds = HashSet<Int>()

    /**
     * Every flag setter goes through applyFlag, so the presenter is refreshed right after the
     * change and the button shows or hides at once.
     */
    var shouldShowShutterButton: Boolean
        get() = presenter.shutterButtonPresenter.shouldShowShutterButton
        set(value) = applyFlag { presenter.shutterButtonPresenter.shouldShowShutterButton = value }

    var shouldShowFloatingShutterButton: Boolean
        get() = presenter.shutterButtonPresenter.shouldShowFloatingShutterButton
        set(value) = applyFlag { presenter.shutterButtonPresenter.shouldShowFloatingShutterButton = value }

    var shouldShowExitButton: Boolean
        get() = presenter.exitButtonPresenter.shouldShowExitButton
        set(value) = applyFlag { presenter.exitButtonPresenter.shouldShowExitButton = value }

    var shouldShowListButton: Boolean
        get() = presenter.countButtonState.visible
        set(value) = applyFlag { presenter.countButtonState.visible = value }

    var shouldShowClearHighlightsButton: Boolean
        get() = presenter.clearHighlightsButtonController.clearButtonVisible
        set(value) = applyFlag { presenter.clearHighlightsButtonController.clearButtonVisible = value }

    var shouldShowRedoButton: Boolean
        get() = presenter.redoButtonController.visible
        set(value) = applyFlag { presenter.redoButtonController.visible = value }

    var shouldShowNextGroupButton: Boolean
        get() = presenter.nextGroupButtonController.visible
        set(value) = applyFlag {
            // Visibility and enabled state move together: hiding the next-group button also
            // disables it, and showing it enables it again.
            presenter.nextGroupButtonController.visible = value
            presenter.nextGroupButtonController.enabled = value
        }

    var shouldShowListProgressBar: Boolean
        get() = presenter.listProgressBarController.shouldShowProgressBar
        set(value) = applyFlag { presenter.listProgressBarController.shouldShowProgressBar = value }

    var shouldShowStatusModeButton: Boolean
        get() = presenter.view.visible
        set(value) = applyFlag { presenter.view.visible = value }

    /**
     * Gives the statuses that status mode shows.
     */
    var statusProvider: BarcodeCountStatusProvider? = null

    internal val barcodeCountRef = WeakReference(mode)

    internal val barcodeIndicatorPresenter: BarcodeIndicatorPresenter
        get() = overlayPresenter

    /**
     * Whether the view shows the progress of a capture list.
     */
    internal var isListUiEnabled = false
        /**
         * Only setListUiEnabled writes it.
         */
        private set

    /**
     * Holds the saved toolbar toggles that updateModeFeedback and showToolbar read; any toggle
     * never saved reads as false.
     */
    private val toolbarController = ToolbarController(CountPreferencesProvider.preferencesFor(context, mode))

    /**
     * What the toolbar acts on; the toolbar holds it weakly, the view keeps it.
     */
    private var toolbarTargets: ToolbarTargets? = null

    /**
     * The toolbar's toggles (audio and haptic feedback, strap mode, colour scheme) are saved in the
     * app's preferences and act on the view at once.
     */
    var shouldShowToolbar: Boolean = false
        set(value) {
            field = value
            // Any set, even to false, builds and attaches the toolbar on the first call; later
            // sets only change its visibility.
            showToolbar(value)
        }

    private val internalUiListener = object : BarcodeCountViewInternalUiListener {
        // The fixed and floating shutters both scan, so both are subject to scan's
        // one-press-at-a-time guard.
        override fun onShutterButtonTapped() = scan()

        override fun onFloatingShutterButtonTapped() = scan()

        override fun onClearButtonTapped() {
        }
    }

    /**
     * Its callbacks only read the session and then post the work to the main thread, where the
     * presenter and the views are touched.
     */
    private val countListener = object : BarcodeCountListener {
        override fun onScan(barcodeCount: BarcodeCount, session: BarcodeCountSession, frameData: FrameData) {
            runOnMainThread {
                // Each scan starts a new frame id, so the overlay draws the highlights anew
                // instead of reusing the previous frame's.
                sharedState.frameId++
                presenter.onScanned()
            }
        }

        override fun onSessionUpdated(barcodeCount: BarcodeCount, session: BarcodeCountSession, frameData: FrameData) {
            // The list is taken from the session inside the callback, before the hop to the main
            // thread.
            val recognized = session.recognizedBarcodes
            runOnMainThread { updateHighlights(recognized) }
        }
    }

    init {
        overlay.view = this
        presenter.viewHolder.owner = WeakReference(this)
        presenter.highlighter = this
        presenter.shutterControl = mode
        presenter.uiListener = internalUiListener
        // Focus lets the view receive key events, which dispatchKeyEvent needs to see the hardware
        // shutter keys.
        isFocusable = true
        isFocusableInTouchMode = true
        // Added before the layer manager attaches its layers, the data capture view is the bottom
        // child, and every layer added later draws over the preview.
        addView(barcodeDataView.dataCaptureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        layerManager.setOverlay(overlay)
        layerManager.attachView(this)
        layoutHelper.layoutViews(layerManager.layout)
        barcodeDataView.dataCaptureView.addOverlay(augmentationManager.highlightStore)
        augmentationManager.start()
        cameraController.setCameraListener(ResolutionChangedAction(this))
        // This first registration has no matching flag; countListenerRemoved starts false, so the
        // first attach does not add the listener a second time.
        mode.addListener(countListener)
        mode.captureListListener = WeakCaptureListListener(this)
        mode.addFeedbackChangeListener(WeakFeedbackListener(this))
        overlayPresenter.setDimmed(false)
        modePresenter.onModeChanged(internalMode)
    }

    /**
     * Set only by onDetachedFromWindow, so onAttachedToWindow re-adds the listener only after a
     * detach.
     */
    private var countListenerRemoved = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countListenerRemoved) {
            mode.addListener(countListener)
            countListenerRemoved = false
        }
    }

    /**
     * The count outlives its view: a view out of the window stops hearing it.
     */
    override fun onDetachedFromWindow() {
        mode.removeListener(countListener)
        countListenerRemoved = true
        super.onDetachedFromWindow()
    }

    /**
     * Shows or hides what a capture list adds: the progress bar (out of the list's quantity) and
     * the states of barcodes not in the list.
     */
    internal fun setListUiEnabled(enabled: Boolean, targetBarcodesQuantity: Int) {
        // These two are set on the caller's thread, while the progress bar is changed on the main
        // thread.
        isListUiEnabled = enabled
        overlayPresenter.setEnabled(enabled)
        runOnMainThread {
            presenter.listProgressBarController.visible = enabled
            presenter.refresh()
            // The bar's maximum is the list's target quantity, and updateHighlights sets its
            // progress to the number of correct barcodes: with a target of 10 and 4 correct, the
            // bar stands at 4 out of 10.
            presenter.listProgressBarController.progressBar?.max = targetBarcodesQuantity
        }
    }

    /**
     * The capture list is completed: the count stops scanning and its statuses are forgotten.
     */
    internal fun disableScanningAndResetBarcodeIndicators() {
        // Turning the mode off stops scanning on the count itself, not just in this view.
        mode.isEnabled = false
        overlayPresenter.reset()
    }

    /**
     * Status mode asks the status provider for the statuses of the counted barcodes, and shows
     * them once it answers; off, the highlights show their indicators again.
     */
    internal fun onStatusModeEnabled(enabled: Boolean) {
        overlayPresenter.setDimmed(enabled)
        if (enabled) {
            overlayPresenter.resume()
            // The provider may answer later, after this method returns; the items are shown only
            // when the callback runs, on the main thread.
            val callback = BarcodeCountStatusProviderCallback { items ->
                runOnMainThread {
                    overlayPresenter.setTrackedBarcodes(items.map { it._impl() })
                    refreshHighlights()
                }
            }
            // With no status provider nothing is asked, and the highlights are only redrawn
            // dimmed.
            statusProvider?.onStatusRequested(mode._session().recognizedBarcodes, callback)
        } else {
            overlayPresenter.clearIndicators()
        }
        // Runs right away in both cases, so the dimming shows before any answer arrives; an answer
        // redraws once more.
        refreshHighlights()
    }

    /**
     * The toolbar's audio and haptic toggles set the count's feedback.
     */
    internal fun updateModeFeedback() {
        val preferences = toolbarController.preferences
        // With no saved toggles both are false, so the count starts with audio and haptic feedback
        // off.
        mode.feedback = BarcodeCountFeedback.defaultFeedback(
            preferences.getBoolean("barcode_count_toolbar_audio_feedback_key", false),
            preferences.getBoolean("barcode_count_toolbar_haptic_feedback_key", false)
        )
    }

    internal fun onToolbarColorSchemeChanged(colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        refreshHighlights()
    }

    private fun showToolbar(show: Boolean) {
        // The toolbar view is built only while the controller has none; after that this only
        // changes its visibility.
        val toolbar = toolbarController.toolbarView ?: ToolbarViewFactory(toolbarController)(context).also {
            val targets = ToolbarTargets(overlayPresenter, it, presenter, presenter.viewHolder)
            // Kept in a field here, because the controller gets the targets only through a
            // ToolbarViewReference.
            toolbarTargets = targets
            toolbarController.viewRef = ToolbarViewReference(targets)
            layerManager.fourthFloatLayer.addView(it)
            // The toggles saved before take effect as the toolbar shows them.
            with(BarcodeCountToolbarPreferenceListener(toolbarController)) {
                val saved = toolbarController.preferences
                setAudioFeedbackEnabled(saved.getBoolean("barcode_count_toolbar_audio_feedback_key", false))
                setColorSchemeAccessible(saved.getBoolean("barcode_count_toolbar_color_scheme_key", false))
                // Strap mode is only ever turned on here, never explicitly off, when nothing was
                // saved.
                if (saved.getBoolean("barcode_count_toolbar_strap_mode_key", false)) setStrapModeEnabled(true)
            }
        }
        toolbar.visibility = if (show) VISIBLE else GONE
    }

    private fun refreshHighlights() {
        // The frame id is bumped first, so the update that follows is drawn as a new frame.
        sharedState.frameId++
        updateHighlights(mode._session().recognizedBarcodes)
    }

    /**
     * Takes the highlights off the barcodes counted so far; they stay counted.
     */
    fun clearHighlights() {
        // Ids stay in clearedIds until a session update with no recognized barcodes empties it.
        // Example: clearing with A and B counted, then counting C, highlights only C.
        mode._session().recognizedBarcodes.forEach { clearedIds.add(it.globalId) }
        sharedState.frameId++
        augmentationManager.clear()
    }

    /**
     * The highlights are drawn anew with the next frame, for what is counted then.
     */
    internal fun redrawHighlights() {
        // Only bumps the frame id; nothing is drawn until the next update reaches
        // updateHighlights.
        sharedState.frameId++
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Any key that is not a shutter key goes on to the default dispatch.
        if (event.keyCode !in HardwareKeyEvent.SHUTTER_KEYS) return super.dispatchKeyEvent(event)
        HardwareKeyEventHandler(this)(HardwareKeyEvent(event.keyCode, event.action))
        // Shutter keys are consumed on both press and release, so they do nothing else while this
        // view has focus.
        return true
    }

    /**
     * A hardware key press scans as the shutter does.
     */
    internal fun onHardwareKeyEvent(event: HardwareKeyEvent) {
        // Releases are ignored, so one press and release of the key gives one shutter tap.
        if (event.isPressed) presenter.shutterButtonPresenter.tapListener(false)
    }

    /**
     * The camera's frames changed size: the controls are laid out for the new preview.
     */
    internal fun onResolutionChanged() {
        runOnMainThread {
            // The preview size comes from the view's own width and height, not from the new frame
            // resolution.
            layoutHelper.previewSize = Size(width, height)
            presenter.refresh()
        }
    }

    internal fun onExitButtonTapped() {
        // The snapshot is taken even with no listener, and it reflects the session at the moment
        // of the tap.
        uiListener?.onExitButtonTapped(this, snapshot())
    }

    internal fun onListButtonTapped() {
        uiListener?.onListButtonTapped(this, snapshot())
    }

    private fun snapshot(): BarcodeCountSessionSnapshot = BarcodeCountSessionSnapshot.fromNative(
        NativeBarcodeCountSessionSnapshot.from(mode._impl().session)
    )

    /**
     * The shutter waits for the camera to focus, when the count asks for that, then scans.
     */
    private fun scan() {
        // A tap while a press is already scheduled is dropped.
        if (presenter.isShutterPressScheduled) return
        // The flag is set before the camera settings change, so a tap that arrives during that
        // change is dropped too.
        presenter.isShutterPressScheduled = true
        cameraController.setCameraSettings(ShutterPressInvoker(ShutterPressAction(presenter)))
    }

    /**
     * Gives each counted barcode (but those cleared) the brush the listener gives for its state, or
     * the default one, and updates the highlights.
     */
    private fun updateHighlights(recognized: List<TrackedBarcode>) {
        // An empty update means nothing is counted any more, so cleared barcodes seen again later
        // get highlights again.
        if (recognized.isEmpty()) clearedIds.clear()
        val shown = recognized.filterNot { it.globalId in clearedIds }
        // The count button shows every recognized barcode, cleared ones included. Example: A, B
        // and C recognized with A cleared gives a count of 3, and only B and C get brushes.
        presenter.countButtonState.count = recognized.size
        presenter.listProgressBarController.progressBar?.progress = overlayPresenter.correctBarcodeIds.size
        shown.forEach { barcode -> applyBrush(barcode, with(overlayPresenter) { barcode.getBarcodeStatus() }) }
        val session = mode._impl().session
        val clusters = session.clusters.mapTo(ArrayList()) { TrackedCluster(it, session.trackedBarcodes.values) }
        // New lists are passed, so the presenter never holds the local list or the session's
        // clusters list itself.
        overlayPresenter.updateIndicators(augmentationManager, sharedState.frameId, ArrayList(shown), ArrayList(), clusters)
    }

    private fun applyBrush(barcode: TrackedBarcode, state: BarcodeBrushState) {
        // The property is read once, so one call uses one listener throughout.
        val listener = listener
        when (state) {
            BarcodeBrushState.Recognized -> brushHandler.setHighlightBrush(
                barcode, listener?.brushForRecognizedBarcode(this, barcode) ?: overlay.recognizedBrush
            )
            BarcodeBrushState.NotInList ->
                brushHandler.setDisabledBrush(barcode, listener?.brushForRecognizedBarcodeNotInList(this, barcode))
            BarcodeBrushState.Accepted ->
                brushHandler.setSelectedBrush(barcode, listener?.brushForAcceptedBarcode(this, barcode))
            BarcodeBrushState.Rejected ->
                brushHandler.setSelectedBrush(barcode, listener?.brushForRejectedBarcode(this, barcode))
            // Filtered-out barcodes always get the overlay's filtered brush; the listener is not
            // asked for them.
            BarcodeBrushState.FilteredOut -> brushHandler.setNormalBrush(barcode, overlay.filteredBrush)
        }
    }

    private fun applyFlag(change: () -> Unit) {
        // The change runs first and the refresh second, so the refresh sees the new flag value.
        change()
        presenter.refresh()
    }

    /**
     * Both factories hand the data capture view to BarcodeCountViewFactory; they differ only in
     * the last argument, which is either ModeInstance.instance or a MappingFlowState that starts
     * in Splash.
     */
    companion object {

        /**
         * Makes the view of the count over the data capture view, which it takes in, with
         * highlights in the given style.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            dataCaptureView: com.belritra.datacapture.core.ui.DataCaptureView,
            barcodeCount: BarcodeCount,
            style: BarcodeCountViewStyle
        ): BarcodeCountView = BarcodeCountViewFactory.create(context, dataCaptureView, barcodeCount, style, ModeInstance.instance)

        /**
         * Makes the view of a mapping flow: a splash with the scan guidance, the count, then the
         * step-back guidance.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            dataCaptureView: com.belritra.datacapture.core.ui.DataCaptureView,
            barcodeCount: BarcodeCount,
            style: BarcodeCountViewStyle,
            mappingFlowSettings: BarcodeCountMappingFlowSettings
        ): BarcodeCountView = BarcodeCountViewFactory.create(
            context, dataCaptureView, barcodeCount, style, MappingFlowState(mappingFlowSettings, DispatchMode.Splash)
        )
    }
}
