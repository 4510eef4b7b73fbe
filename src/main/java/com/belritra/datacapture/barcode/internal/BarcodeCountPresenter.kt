package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.barcode.count.ui.BarcodeCountViewInternalUiListener
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.internal.module.count.ui.mode.BarcodeCountInternalMode

/**
 * Runs the controls of a count view: it wires each button to its action and shows, hides and
 * lays them out again on every refresh.
 */
internal class BarcodeCountPresenter(
    val context: Context,
    val shutterButtonPresenter: ShutterButtonPresenter,
    private val scanProgressTracker: ScanProgressTracker,
    val viewHolder: ViewHolder,
    val nextMapButtonController: NextMapButtonController,
    val redoButtonController: RedoButtonController,
    val countButtonState: CountButtonState,
    val clearHighlightsButtonController: ClearHighlightsButtonController,
    val singleScanButtonPresenter: SingleScanButtonPresenter,
    val exitButtonPresenter: ExitButtonPresenter,
    val nextGroupButtonController: NextGroupButtonController,
    val redoGroupButtonController: RedoGroupButtonController,
    private val viewRefresher: ViewRefresher,
    private val countStatusPresenter: CountStatusPresenter,
    private val annotationViewPresenter: AnnotationViewPresenter,
    private val countProgressOverlay: CountProgressOverlay,
    private val userGuidanceController: BarcodeCountUserGuidanceController,
    val listProgressBarController: ListProgressBarController,
    private val layoutHelper: CountViewLayoutHelper,
    private val overlay: BarcodeCountBasicOverlay,
    private val clusterController: BarcodeCountClusterController,
    private val loadingText: String
) {
    var mode: BarcodeCountInternalMode = ModeInstance.instance

    /**
     * Hears the shutter and clear buttons; the view sets itself.
     */
    var uiListener: BarcodeCountViewInternalUiListener? = null

    /**
     * Clears or redraws the highlights; the view sets itself.
     */
    lateinit var highlighter: BarcodeCountView

    /**
     * Scans on a shutter press; the view sets its count.
     */
    lateinit var shutterControl: BarcodeCount

    /**
     * Set while a shutter press waits for the camera to focus, so a second press asks for no
     * second scan.
     */
    var isShutterPressScheduled = false

    /**
     * Whether status mode is on; the status mode button shows it.
     */
    var statusModeEnabled = false

    /**
     * Whether an exit also stops scanning and forgets the statuses of the capture list.
     */
    var shouldResetOnExit = false

    /**
     * The status mode button.
     */
    val view = StatusModeButtonController(viewHolder.container)

    val countViewHolder: ViewHolder
        get() = viewHolder

    /**
     * Kept on the shutter presenter, so this and the presenter always read the same flag.
     */
    var tapCaptureButtonHandled: Boolean
        get() = shutterButtonPresenter.tapHandled
        set(value) {
            shutterButtonPresenter.tapHandled = value
        }

    var shouldShowFloatingShutterButton: Boolean
        get() = shutterButtonPresenter.shouldShowFloatingShutterButton
        set(value) {
            shutterButtonPresenter.shouldShowFloatingShutterButton = value
        }

    val layout: RelativeLayout
        get() = viewHolder.container

    val buttonState: ShutterButtonPresenter
        get() = shutterButtonPresenter

    /**
     * Asks whether to redo the scan group.
     */
    val dialogProvider = SequenceDialogProvider(context)

    /**
     * What the count's last session update said.
     */
    val sessionState = CountSessionState()

    /**
     * The feedback the count emits, as the count last told this presenter; null until then.
     */
    var feedback: BarcodeCountFeedback? = null
        private set

    /**
     * The only writer of feedback; once set, it never goes back to null.
     */
    fun setFeedback(feedback: BarcodeCountFeedback) {
        this.feedback = feedback
    }

    /**
     * Drops what the current scan group counted.
     */
    fun redoGroupButtonPressed() {
        // Redo first, then redraw, so the redraw sees the group without what it counted.
        shutterControl.redoScanGroup()
        highlighter.redrawHighlights()
    }

    fun nextGroupButtonPressed() {
        shutterControl.startNextScanGroup()
        highlighter.redrawHighlights()
    }

    init {
        shutterButtonPresenter.tapListener = ShutterButtonHandler(this)
        singleScanButtonPresenter.clickAction = SingleScanTapHandler(this)
        clearHighlightsButtonController.clearAction = ClearButtonAction(this)
        // When owner.get() gives null, these taps do nothing.
        exitButtonPresenter.onExitTapped = { viewHolder.owner.get()?.onExitButtonTapped() }
        countButtonState.onClick = { viewHolder.owner.get()?.onListButtonTapped() }
        redoButtonController.onClick = {
            // In a mapping flow the redo button steps back a screen.
            if (mode is MappingFlowState) {
                viewHolder.owner.get()?.modePresenter?.goBackMode()
            } else {
                redoGroupButtonPressed()
            }
        }
        nextMapButtonController.onTap = { viewHolder.owner.get()?.modePresenter?.advanceMode() }
        view.onTap = StatusModeToggle(this)
        // Bound to this presenter, so the button's click always acts on the current
        // shutterControl.
        nextGroupButtonController.clickAction = ::nextGroupButtonPressed
    }

    /**
     * The mapping flow's main screen has the next-map button.
     */
    fun updateMode(layout: RelativeLayout, mode: BarcodeCountInternalMode) {
        // Hidden in every other mode and on the mapping flow's other screens.
        nextMapButtonController.visible = mode is MappingFlowState && mode.screen == DispatchMode.Main
    }

    /**
     * Same work as refresh; kept as a second entry point.
     */
    fun updateButtons() = refresh()

    /**
     * Takes the highlights off, as the clear button does, without telling the listener.
     */
    fun clear() = highlighter.clearHighlights()

    /**
     * Attaches each control to its container (made on first use) and applies its visibility and
     * layout.
     */
    fun refresh() {
        // Each control binds or attaches before it updates, so the update applies to a control
        // that is in the layout.
        shutterButtonPresenter.bindListeners()
        shutterButtonPresenter.refresh()
        singleScanButtonPresenter.showButton()
        singleScanButtonPresenter.updateVisibility()
        exitButtonPresenter.bindListeners()
        exitButtonPresenter.updateLayout()
        // Skipped while exitButton is null; otherwise the button is disabled whenever it should
        // not show.
        exitButtonPresenter.exitButton?.isEnabled = exitButtonPresenter.shouldShowExitButton
        clearHighlightsButtonController.updateButton()
        clearHighlightsButtonController.applyState()
        redoButtonController.attach()
        redoButtonController.update()
        nextGroupButtonController.bindClick()
        nextGroupButtonController.updateVisibility()
        countButtonState.attach()
        countButtonState.update()
        nextMapButtonController.present()
        nextMapButtonController.update()
        listProgressBarController.present()
        listProgressBarController.update()
        view.present()
        view.update()
        // Runs last, after every control has its visibility and layout.
        viewRefresher.refresh()
    }

    /**
     * A scan has ended: the shutter can be pressed again.
     */
    fun onScanned() {
        // Passing true lets the shutter be pressed again.
        PickStateHandler.scheduleOnFinished(shutterButtonPresenter, true)
    }
}
