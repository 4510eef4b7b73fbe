/*
 * Hosts a floating camera preview inside a SparkScanView. The layout stacks a shadow background, a
 * rounded bar holding a DataCaptureView, a row of controls below it, a dim layer and a progress
 * spinner. setScanView is expected first: it attaches the layout, registers it with the state
 * manager and sets the container that resize and updateMiniPreviewPosition read. It then posts a
 * first pass that rebinds the controls and sizes and places the preview. show builds a new
 * DataCaptureView whenever the layout is not yet visible, and collapse is the shared refresh that
 * re-adds or removes the preview buttons, sets their icons and picks the overlay for the scanning
 * mode. Preview size and position are read from and written back to SparkScanStateManager, so a
 * stored position carries across resizes.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanViewCameraManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewDefaults
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlayStyle
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanSmartScanSelectionOverlayDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.extensions.getCorrectedViewSize
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation
import com.belritra.datacapture.core.ui.style.Brush
import java.lang.ref.WeakReference

/**
 * Serves as the SparkScanViewMiniPreview for the presenter and observes scanning-mode changes; the
 * child views are only built as fields here and are attached later by setScanView.
 */
internal class ToolbarContainer(
    context: Context,
    private val dataCaptureContext: DataCaptureContext,
    sparkScan: SparkScan,
    private val stateManager: SparkScanStateManager,
    internal val cameraManager: SparkScanViewCameraManager
) : RelativeLayout(context), SparkScanScanningModeObserver, SparkScanViewMiniPreview {

    /**
     * Helpers run from posted Runnables, receiving the layout explicitly rather than capturing
     * state.
     */
    companion object {
        /**
         * Refreshes the controls, then sets the mini preview size and position
         * once the view has been laid out.
         */
        private fun onAttachedPostLayout(toolbar: ToolbarContainer) {
            toolbar.collapse()
            onLayoutPostUpdate(toolbar)
        }

        /**
         * Size is applied before position because updateMiniPreviewPosition reads the width and
         * height that updateMiniPreviewSize writes into the layout params.
         */
        private fun onLayoutPostUpdate(toolbar: ToolbarContainer) {
            toolbar.updateMiniPreviewSize()
            toolbar.updateMiniPreviewPosition()
        }
    }

    /**
     * The controllers expose containerRef weak references that the update*Control methods use to
     * find the group their button belongs in; an empty reference leaves that button untouched.
     */
    private val miniPreviewController = MiniPreviewController(this, this)
    private val zoomSwitchController = SparkScanButtonController(this)
    private val messageController = ToastPresenter(this)
    private val previewCloseController: PreviewCloseController = PreviewCloseController(this)
    private val torchController: SparkScanButtonHolder = SparkScanButtonHolder(this)
    private val animationController: AnimationController = AnimationController(this)

    // Views.
    private val controlsView: ControlsView = ControlsView(context, stateManager)
    /**
     * Holds the DataCaptureView created in show and is laid out directly above controlsView.
     */
    private val bottomBarView: RoundedCornerLayout = RoundedCornerLayout(context)
    private val miniPreviewView: MiniPreviewView = MiniPreviewView(this, stateManager)

    /**
     * Frame-style overlay for recognized items; it stays attached to the capture view unless smart
     * selection is enabled, when applyScanningMode swaps in selectionOverlay instead.
     */
    private val recognizedItemsOverlay: SparkScanOverlay = SparkScanOverlay(
        sparkScan._sparkScanInternal,
        NativeSparkScanOverlayStyle.FRAME,
    )

    // Smart selection.
    private val smartSelectionDelegate: NativeSparkScanSmartScanSelectionOverlayDelegate =
        NativeSparkScanSmartScanSelectionOverlayDelegate.create(
            sparkScan._sparkScanInternal.nativeSparkScan,
        )
    /**
     * Built on smartSelectionDelegate, so the brushes that setBrush, setCandidateBrush and
     * showErrorFeedback put on the delegate affect this overlay.
     */
    private val selectionOverlay: SelectionOverlay = SelectionOverlay(smartSelectionDelegate)

    /**
     * Covers the preview while stopped: stop shows it at 0.95 alpha, start hides it again.
     */
    private val dimView: RoundedBackgroundView = RoundedBackgroundView(context)
    /**
     * Null until the first show; replaced by a fresh instance every time show runs while the
     * layout is not visible.
     */
    private var dataCaptureView: DataCaptureView? = null

    /**
     * Starts hidden; showProgress brings it to the front before making it visible.
     */
    private val progressView: ProgressView = ProgressView(context).apply {
        visibility = View.GONE
    }

    /**
     * setScanView inserts this at index 0 so it draws beneath every other child; the elevation
     * accessors of this layout read and write this child's elevation instead of the layout's own.
     */
    private val backgroundView: ShadowedContent = ShadowedContent(context).apply {
        setCornerRadius(miniPreviewCornerRadius)
    }

    /**
     * Set only by setScanView; resize and updateMiniPreviewPosition read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var container: SparkScanView

    /**
     * Last brush passed to setBrush, starting from the default that init applies to recognized
     * items.
     */
    private var brush: Brush = SparkScanViewDefaults.getDefaultBrush()

    private val selectionTargetBrush: Brush =
        SparkScanViewDefaults.getDefaultSelectionModeCandidateBrush()

    /**
     * Each of these four flags stores the value and re-runs its update method, which attaches the
     * button to its group or removes it.
     */
    override var zoomSwitchControlVisible: Boolean =
        SparkScanViewDefaults.getDefaultZoomSwitchControlVisible()
        set(value) {
            field = value
            updateZoomSwitchControl()
        }

    override var previewSizeControlVisible: Boolean =
        SparkScanViewDefaults.getDefaultPreviewSizeControlVisible()
        set(value) {
            field = value
            updatePreviewSizeControl()
        }

    override var previewCloseControlVisible: Boolean =
        SparkScanViewDefaults.getDefaultPreviewCloseControlVisible()
        set(value) {
            field = value
            updatePreviewCloseControl()
        }

    override var torchControlVisible: Boolean =
        SparkScanViewDefaults.getDefaultTorchControlVisible()
        set(value) {
            field = value
            updateTorchControl()
        }

    /**
     * The layout starts INVISIBLE and only show makes it VISIBLE; clearState checks for that state
     * to skip the hide animation.
     */
    init {
        background = GradientDrawable().apply {
            setCornerRadius(miniPreviewCornerRadius)
            setShape(GradientDrawable.RECTANGLE)
        }
        // Lets children draw beyond this layout's bounds.
        clipChildren = false
        // Blocks every child from taking focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        visibility = View.INVISIBLE
        backgroundView.elevation = miniPreviewElevation
        // dataCaptureView is still null at this point, so this only decides whether the viewfinder
        // is drawn; overlay swapping has to wait for show.
        applyScanningMode(stateManager.scanningMode)
        // Only the recognized-items overlay gets the default brush here; the delegate's selected
        // brush is set only once setBrush is called.
        recognizedItemsOverlay.overlayImpl.sparkScanOverlay
            .setBrushForRecognizedItems(CoreNativeTypeFactory.convert(brush))
    }

    /**
     * Keeps the brush and applies it both to recognized items and to smart-selection selected
     * items, so both overlays draw with the same colours.
     */
    override fun setBrush(value: Brush) {
        brush = value

        recognizedItemsOverlay.overlayImpl.sparkScanOverlay
            .setBrushForRecognizedItems(CoreNativeTypeFactory.convert(value))

        smartSelectionDelegate.setSelectedBrush(CoreNativeTypeFactory.convert(value))
    }

    override fun getElevation(): Float = backgroundView.elevation

    /**
     * Forwarded to backgroundView so the shadow comes from that child; setBackgroundElevation
     * below does the same.
     */
    override fun setElevation(elevation: Float) {
        backgroundView.elevation = elevation
    }

    override fun setBackgroundElevation(elevation: Float) {
        backgroundView.elevation = elevation
    }

    /**
     * Passes the flag straight to the overlay's single scan mode.
     */
    override fun setDisplayed(enabled: Boolean) {
        recognizedItemsOverlay.overlayImpl.sparkScanOverlay.enableSingleScanMode(enabled)
    }

    /**
     * Runs the same resume-scanning animation as resumeScanning, then shows the message in the
     * given colours.
     */
    override fun showError(text: String, backgroundColor: Int, textColor: Int) {
        animationController.animate(ResumeScanningAction(this))
        messageController.show(text, backgroundColor, textColor)
    }

    /**
     * hideMessage and hideToast both hide the single message controller.
     */
    override fun hideMessage() {
        messageController.hide()
    }

    override fun showToast(text: String, backgroundColor: Int, textColor: Int) {
        messageController.show(text, backgroundColor, textColor)
    }

    override fun hideToast() {
        messageController.hide()
    }

    /**
     * Drops the toast and rebinds the controls to the current state.
     */
    override fun refresh() {
        messageController.hide()
        collapse()
    }

    /**
     * A preview the user can resize is given more room.
     */
    override fun isTouchable(): Boolean = previewSizeControlVisible && stateManager.canChangePreviewSize

    /**
     * controlsView is the source of truth; updateControlsLayout uses the same check to hide the
     * row and to set the bar margin.
     */
    override fun hasVisibleControls(): Boolean = controlsView.hasVisibleControls()

    override var isShowing: Boolean
        get() = controlsView.isShowing
        set(value) {
            // After the flag changes, the controls' appearance is refreshed before the layout,
            // because the layout step depends on which controls are visible.
            controlsView.isShowing = value
            controlsView.updateAppearance()
            updateControlsLayout()
        }

    override fun setLabelsVisible(visible: Boolean) {
        controlsView.labelsVisible = visible
        controlsView.updateAppearance()
        updateControlsLayout()
    }

    /**
     * These five button properties map to VISIBLE or GONE; each getter treats anything but
     * VISIBLE, including INVISIBLE, as hidden. Each setter updates the buttons and recomputes the
     * controls layout, so the row disappears once no button is visible.
     */
    override var barcodeCountButtonVisible: Boolean
        get() = controlsView.barcodeCountButton.visibility == View.VISIBLE
        set(value) {
            controlsView.barcodeCountButton.visibility = if (value) View.VISIBLE else View.GONE
            controlsView.updateButtons()
            updateControlsLayout()
        }

    override var barcodeFindButtonVisible: Boolean
        get() = controlsView.barcodeFindButton.visibility == View.VISIBLE
        set(value) {
            controlsView.barcodeFindButton.visibility = if (value) View.VISIBLE else View.GONE
            controlsView.updateButtons()
            updateControlsLayout()
        }

    override var targetModeButtonVisible: Boolean
        get() = controlsView.targetModeButton.visibility == View.VISIBLE
        set(value) {
            controlsView.targetModeButton.visibility = if (value) View.VISIBLE else View.GONE
            controlsView.updateButtons()
            updateControlsLayout()
        }

    override var scanningBehaviorButtonVisible: Boolean
        get() = controlsView.scanningBehaviorButton.visibility == View.VISIBLE
        set(value) {
            controlsView.scanningBehaviorButton.visibility = if (value) View.VISIBLE else View.GONE
            controlsView.updateButtons()
            updateControlsLayout()
        }

    override var handModeButtonVisible: Boolean
        get() = controlsView.handModeButton.visibility == View.VISIBLE
        set(value) {
            controlsView.handModeButton.visibility = if (value) View.VISIBLE else View.GONE
            controlsView.updateButtons()
            updateControlsLayout()
        }

    override fun showProgress() {
        // Brought to the front so it draws above the dim layer and any other child added after it.
        progressView.bringToFront()
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun reset() {
        // A point of 0.5, 0.5 in fraction units is the centre of the view; nothing happens before
        // the first show or when the view has no focus gesture.
        dataCaptureView?.focusGesture?.triggerFocus(PointWithUnit(0.5f, 0.5f, MeasureUnit.FRACTION))
    }

    /**
     * count, minCount and maxCount are stored only in controlsView.
     */
    override var count: Int?
        get() = controlsView.count
        set(newValue) {
            controlsView.count = newValue
        }

    override var minCount: Int?
        get() = controlsView.minCount
        set(newValue) {
            controlsView.minCount = newValue
        }

    override var maxCount: Int?
        get() = controlsView.maxCount
        set(newValue) {
            controlsView.maxCount = newValue
        }

    override fun setControlsListener(listener: ControlsViewListener?) {
        controlsView.listener = listener
    }

    override fun setCandidateBrush(brush: Brush?) {
        // A null brush is ignored, which leaves the previous candidate brush in place.
        if (brush != null) {
            smartSelectionDelegate.setCandidateBrush(CoreNativeTypeFactory.convert(brush))
        }
    }

    /**
     * The error brush goes to both the recognized-items overlay and the delegate.
     */
    override fun showErrorFeedback(brush: Brush, emitted: Boolean) {
        recognizedItemsOverlay.overlayImpl.sparkScanOverlay
            .setBrushForErrorItems(CoreNativeTypeFactory.convert(brush))
        recognizedItemsOverlay.overlayImpl.sparkScanOverlay.onErrorFeedbackEmitted(emitted)
        // The selection overlay is told about the emission only when smart selection is enabled,
        // which is when applyScanningMode has it attached.
        if (stateManager.isSmartSelectionEnabled) {
            selectionOverlay.overlayImpl.nativeOverlay.onErrorFeedbackEmitted(emitted)
        }
        smartSelectionDelegate.setErrorBrush(CoreNativeTypeFactory.convert(brush))
    }

    override fun start() {
        // start and stop only toggle the dim layer; they do not touch the camera view.
        dimView.alpha = 0f
        dimView.visibility = View.GONE
    }

    override fun stop() {
        dimView.alpha = 0.95f
        dimView.visibility = View.VISIBLE
    }

    override fun disableAnimations() {
        // Only sets the controller flag; nothing in this class clears it again.
        animationController.animationsDisabled = true
    }

    override fun cancelAnimations() {
        animationController.cancel()
    }

    override fun resumeScanning() {
        animationController.animate(ResumeScanningAction(this))
    }

    override fun clearState() {
        // Only INVISIBLE, the state init leaves before the first show, skips the hide; any other
        // visibility runs HideMiniPreviewAction.
        if (visibility == View.INVISIBLE) {
            return
        }
        animationController.animate(HideMiniPreviewAction(this))
    }

    override fun show(updateSize: Boolean) {
        // Resizes without animation first, so the new size is applied before the preview appears.
        if (updateSize) {
            resize(false)
        }
        // Running animations are cancelled and the controller's pendingAction is cleared, so
        // nothing queued before this call stays in the controller.
        animationController.cancel()
        animationController.pendingAction = null
        // A new DataCaptureView is built only when the layout is not already visible; a visible
        // preview keeps its view and only goes through collapse.
        if (visibility != View.VISIBLE) {
            // Any previous view is detached from both overlays and from the bottom bar before it
            // is replaced.
            dataCaptureView?.let {
                it.removeOverlay(recognizedItemsOverlay)
                it.removeOverlay(selectionOverlay)
                bottomBarView.removeView(it)
            }
            val view = DataCaptureView.newInstance(context, dataCaptureContext)
            // Passing null removes the zoom gesture from the new view.
            view.setZoomGesture(null)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            view.logoStyle = LogoStyle.MINIMAL
            view.logoAnchor = Anchor.BOTTOM_CENTER
            dataCaptureView = view
            bottomBarView.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // The recognized overlay is attached first; collapse below calls applyScanningMode,
            // which replaces it with selectionOverlay when smart selection is enabled.
            dataCaptureView?.addOverlay(recognizedItemsOverlay)
            visibility = View.VISIBLE
        }
        collapse()
    }

    /**
     * Posting defers the size and position update until after the pending layout pass, when the
     * container's size is known.
     */
    override fun postLayoutUpdate() {
        post {
            onLayoutPostUpdate(this)
        }
    }

    /**
     * Picks the target size from the state (EXPANDED via computeLayoutSizes, REGULAR via
     * computeMiniPreviewSize) and computes a top-left that keeps the preview inside the margins.
     * It stores that position in the state, passes both sizes and the target to animateResize, and
     * restyles the four buttons for the new size.
     */
    override fun resize(animated: Boolean) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val previewSize = stateManager.miniPreviewSize
        val splitScreen = stateManager.isSplitScreen
        val parentContainer = miniPreviewController.miniPreviewRef.get()
        // With no container reference both sizes are Size(-1, -1), so isGrowing is false and the
        // offsets below fall to their shrinking branches.
        val sizes = if (parentContainer == null) {
            Size(-1, -1) to Size(-1, -1)
        } else {
            // Size taken from the layout params before anything changes them.
            val currentSize = Size(params.width, params.height)
            val (nextWidth: Int, nextHeight: Int) = when (previewSize) {
                SparkScanMiniPreviewSize.EXPANDED -> {
                    MiniPreviewController.computeLayoutSizes(parentContainer, splitScreen)
                }
                SparkScanMiniPreviewSize.REGULAR -> {
                    miniPreviewController.computeMiniPreviewSize(parentContainer, splitScreen)
                }
            }
            // Records the size the controller now targets; collapse reads this value for the
            // size-button icon.
            miniPreviewController.miniPreviewSize = previewSize
            currentSize to Size(nextWidth, nextHeight)
        }

        // Container size corrected for split screen; all margins and bounds are measured inside
        // it.
        val viewSize = container.getCorrectedViewSize(stateManager.isSplitScreen)
        val viewHeight = viewSize.height
        val viewWidth = viewSize.width

        // Keeps the preview inside the margins; when shrinking, it moves back
        // towards the stored regular position.
        val positionTracker = miniPreviewView.positionTracker
        val currentSize = sizes.first
        val nextSize = sizes.second
        val minY = miniPreviewVerticalMargin + 0f
        val minX = miniPreviewHorizontalMargin + 0f
        val maxX = viewWidth.toFloat() - nextSize.width - miniPreviewHorizontalMargin
        val maxY = viewHeight.toFloat() - nextSize.height - miniPreviewVerticalMargin
        val isGrowing = nextSize.width > currentSize.width
        // A stored coordinate of 0 or below counts as unset, so the view's current x is used
        // instead; y follows the same rule.
        val currentX = if (positionTracker.stateManager.miniPreviewX > 0f) {
            positionTracker.stateManager.miniPreviewX
        } else {
            positionTracker.view.x
        }
        val currentY = if (positionTracker.stateManager.miniPreviewY > 0f) {
            positionTracker.stateManager.miniPreviewY
        } else {
            positionTracker.view.y
        }
        // Growing: if shifting left by the width gain would cross the margin (currentX 50, width
        // 200→300, margin 16: 50 − 100 − 16 < 0), x stays put. Shrinking with a stored regular x:
        // shift back to it (regular 400, current 300 → +100). Otherwise old minus new width keeps
        // the right edge fixed: growing at 500 gives 400, shrinking 300→200 gives +100.
        val offsetX = if (isGrowing &&
            currentX - (nextSize.width - currentSize.width) - miniPreviewHorizontalMargin < 0f
        ) {
            0
        } else if (!isGrowing && positionTracker.stateManager.regularMiniPreviewX > 0f) {
            (positionTracker.stateManager.regularMiniPreviewX - currentX).toInt()
        } else {
            currentSize.width - nextSize.width
        }
        // y moves only when shrinking back to a stored regular y; growing keeps the top edge where
        // it is.
        val offsetY = if (!isGrowing && positionTracker.stateManager.regularMiniPreviewY > 0f) {
            (positionTracker.stateManager.regularMiniPreviewY - currentY).toInt()
        } else {
            0
        }
        // coerceAtLeast keeps the upper bound no lower than the lower one, since coerceIn throws
        // when max < min. A preview wider than the free space is pinned to the margin: view 300,
        // preview 300, margin 16 gives maxX −16, raised to 16, so newX is 16.
        val newY = (currentY + offsetY).coerceIn(minY, maxY.coerceAtLeast(minY))
        val newX = (currentX + offsetX).coerceIn(minX, maxX.coerceAtLeast(minX))
        // Written back before animating, so later resizes and updateMiniPreviewPosition start from
        // the target rather than a mid-animation position.
        positionTracker.stateManager.miniPreviewX = newX
        positionTracker.stateManager.miniPreviewY = newY
        val target = PointF(newX, newY)

        animationController.animateResize(
            layoutParams as ViewGroup.MarginLayoutParams,
            target,
            sizes.first,
            sizes.second,
            animated,
            MiniPreviewResizeCallback(this),
        )

        // Buttons are restyled for the new size at once, without waiting for the animation.
        zoomSwitchController.button.applyMiniPreviewSize(stateManager.miniPreviewSize)
        previewCloseController.button.applyMiniPreviewSize(stateManager.miniPreviewSize)
        torchController.button.applyMiniPreviewSize(stateManager.miniPreviewSize)
        miniPreviewController.sizeButton.applyMiniPreviewSize(stateManager.miniPreviewSize)
    }

    /**
     * Uses the same size choice as resize but writes width and height straight into the layout
     * params, with no animation and no move; it returns early when the container reference is
     * empty.
     */
    private fun updateMiniPreviewSize() {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val previewSize = stateManager.miniPreviewSize
        val splitScreen = stateManager.isSplitScreen

        val parentContainer = miniPreviewController.miniPreviewRef.get() ?: return

        val (width: Int, height: Int) = when (previewSize) {
            SparkScanMiniPreviewSize.EXPANDED -> {
                MiniPreviewController.computeLayoutSizes(parentContainer, splitScreen)
            }
            SparkScanMiniPreviewSize.REGULAR -> {
                miniPreviewController.computeMiniPreviewSize(parentContainer, splitScreen)
            }
        }

        params.width = width
        params.height = height
        miniPreviewController.miniPreviewSize = previewSize
    }

    /**
     * Places the preview immediately: a stored position clamped into the margins, or else a
     * default corner for the orientation. It returns early while the container is unmeasured, with
     * width or height at 0 or below.
     */
    private fun updateMiniPreviewPosition() {
        val viewSize = container.getCorrectedViewSize(stateManager.isSplitScreen)

        val viewHeight = viewSize.height
        val viewWidth = viewSize.width
        if (viewWidth <= 0 || viewHeight <= 0) {
            return
        }
        // Both stored coordinates must be above 0; a stored x with y at 0 falls back to the
        // default corner.
        val point = if (stateManager.miniPreviewX > 0f && stateManager.miniPreviewY > 0f) {
            val previewWidth = (layoutParams as ViewGroup.MarginLayoutParams).width
            val previewHeight = (layoutParams as ViewGroup.MarginLayoutParams).height
            val positionTracker = miniPreviewView.positionTracker
            val storedX = positionTracker.stateManager.miniPreviewX
            val storedY = positionTracker.stateManager.miniPreviewY
            PointF(
                storedX.coerceIn(
                    miniPreviewHorizontalMargin + 0f,
                    viewWidth.toFloat() - previewWidth - miniPreviewHorizontalMargin,
                ),
                storedY.coerceIn(
                    miniPreviewVerticalMargin + 0f,
                    viewHeight.toFloat() - previewHeight - miniPreviewVerticalMargin,
                ),
            )
        } else {
            // No stored position: place the preview in the corner for the current orientation.
            val defaultPoint = when (stateManager.deviceOrientation) {
                // Portrait: top-right inside the margins, e.g. view width 1080, preview 300,
                // margin 16 gives x 764, y 16.
                DeviceOrientation.PORTRAIT, DeviceOrientation.PORTRAIT_UPSIDE_DOWN -> {
                    PointF(
                        (viewSize.width - (layoutParams as ViewGroup.MarginLayoutParams).width)
                            .toFloat() - miniPreviewHorizontalMargin,
                        miniPreviewVerticalMargin.toFloat(),
                    )
                }
                // Landscape left: bottom-right corner inside the margins.
                DeviceOrientation.LANDSCAPE_LEFT -> {
                    val x = (viewSize.width - (layoutParams as ViewGroup.MarginLayoutParams).width)
                        .toFloat() - miniPreviewHorizontalMargin
                    val y = (viewSize.height - (layoutParams as ViewGroup.MarginLayoutParams).height)
                        .toFloat() - miniPreviewVerticalMargin
                    PointF(x, y)
                }
                // Landscape right: top-left corner at the margins.
                DeviceOrientation.LANDSCAPE_RIGHT -> {
                    PointF(
                        miniPreviewHorizontalMargin.toFloat(),
                        miniPreviewVerticalMargin.toFloat(),
                    )
                }
            }

            // Only a default placed at regular size is remembered as the regular position, which
            // resize uses to move a shrinking preview back.
            if (stateManager.miniPreviewSize == SparkScanMiniPreviewSize.REGULAR) {
                stateManager.regularMiniPreviewX = defaultPoint.x
                stateManager.regularMiniPreviewY = defaultPoint.y
            }
            defaultPoint
        }

        // Stops any running property animation so it cannot keep moving the view away from the
        // position set next.
        animate().cancel()
        x = point.x
        y = point.y
    }

    /**
     * The four update*Control methods share one pattern: when the button should show, it is added
     * to the group behind its weak reference, or brought to the front if already there. When it
     * should hide, it is removed. The close button sits top-right.
     */
    private fun updatePreviewCloseControl() {
        if (previewCloseControlVisible) {
            val group = previewCloseController.containerRef.get() ?: return
            if (isChildOf(previewCloseController.button, group)) {
                previewCloseController.button.bringToFront()
                return
            }
            group.addView(
                previewCloseController.button,
                LayoutParams(controlButtonSize, controlButtonSize).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            )
        } else {
            previewCloseController.containerRef.get()?.removeView(previewCloseController.button)
        }
    }

    private fun updatePreviewSizeControl() {
        // The size button needs both the visibility flag and the state's permission to change
        // size; it sits bottom-left, aligned to the preview container.
        if (previewSizeControlVisible && stateManager.canChangePreviewSize) {
            val group = miniPreviewController.containerRef.get() ?: return
            if (isChildOf(miniPreviewController.sizeButton, group)) {
                miniPreviewController.sizeButton.bringToFront()
                return
            }
            group.addView(
                miniPreviewController.sizeButton,
                LayoutParams(controlButtonSize, controlButtonSize).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.ALIGN_BOTTOM, previewContainerId)
                }
            )
        } else {
            miniPreviewController.containerRef.get()?.removeView(miniPreviewController.sizeButton)
        }
    }

    private fun updateTorchControl() {
        // The torch button shows only for a camera that is not user-facing, with the flag on and
        // torch state not AUTO. It also needs either a reported torch or no camera yet, so it can
        // appear before the camera is known.
        if (stateManager.cameraPosition != CameraPosition.USER_FACING && torchControlVisible &&
            stateManager.torchState != TorchState.AUTO &&
            (cameraManager.isTorchAvailable || cameraManager.camera == null)
        ) {
            val group = torchController.containerRef.get() ?: return
            if (isChildOf(torchController.button, group)) {
                torchController.button.bringToFront()
                return
            }
            group.addView(
                torchController.button,
                LayoutParams(controlButtonSize, controlButtonSize).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            )
        } else {
            torchController.containerRef.get()?.removeView(torchController.button)
        }
    }

    private fun updateZoomSwitchControl() {
        // The zoom button sits bottom-right, aligned to the bottom of the preview container.
        if (zoomSwitchControlVisible) {
            val group = zoomSwitchController.containerRef.get() ?: return
            if (isChildOf(zoomSwitchController.button, group)) {
                zoomSwitchController.button.bringToFront()
                return
            }
            group.addView(
                zoomSwitchController.button,
                LayoutParams(controlButtonSize, controlButtonSize).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_BOTTOM, previewContainerId)
                }
            )
        } else {
            zoomSwitchController.containerRef.get()?.removeView(zoomSwitchController.button)
        }
    }

    /**
     * Hides the controls row when no control is visible. When one is visible, the bar's bottom
     * margin is minus the corner radius, so the bar overlaps the controls by that much.
     */
    private fun updateControlsLayout() {
        controlsView.refreshButtons()
        controlsView.visibility = if (controlsView.hasVisibleControls()) View.VISIBLE else View.GONE

        // Before setScanView the bar has no RelativeLayout params, so only the controls row is
        // updated.
        val params = bottomBarView.layoutParams as? LayoutParams ?: return

        params.bottomMargin = if (controlsView.hasVisibleControls()) -miniPreviewCornerRadius.toInt() else 0
    }

    /**
     * One presenter is shared by the four controllers and miniPreviewView.
     */
    override fun setPresenter(presenter: SparkScanViewPresenter?) {
        zoomSwitchController.presenter = presenter
        miniPreviewController.presenter = presenter
        previewCloseController.presenter = presenter
        torchController.presenter = presenter
        miniPreviewView.presenter = presenter
    }

    /**
     * Clears the controller presenters, unregisters the listener added in setScanView and removes
     * all children; this layout itself stays inside the container.
     */
    override fun dispose() {
        zoomSwitchController.presenter = null
        miniPreviewController.presenter = null
        torchController.presenter = null
        previewCloseController.presenter = null
        stateManager.removeListener(this)
        removeAllViews()
    }

    override fun setScanView(container: SparkScanView) {
        // A non-null parent means setScanView already ran, so repeat calls do nothing.
        if (parent != null) {
            // we already initialized
            return
        }

        // container is set before the post below so the posted pass can read it.
        this.container = container
        this.miniPreviewController
            .miniPreviewRef = WeakReference(container)
        container.addView(this)
        stateManager.addListener(this)
        id = miniPreviewViewId
        // Child order: controls pinned to the bottom, the bar above them, the preview view aligned
        // to the preview container, then the dim and progress layers on top.
        addView(
            controlsView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                controlsViewHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        addView(
            bottomBarView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ABOVE, controlsViewId)
                // Uses the same negative-margin rule as updateControlsLayout.
                bottomMargin = if (controlsView.hasVisibleControls()) -miniPreviewCornerRadius.toInt() else 0
            }
        )
        addView(
            miniPreviewView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.ALIGN_BOTTOM, previewContainerId)
            }
        )

        addView(
            dimView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        addView(
            progressView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        // Index 0 puts the background beneath every child added above.
        addView(
            backgroundView,
            0,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )

        // Posted so it runs after the layout is attached and measured: it rebinds the controls,
        // then sets size and position.
        post {
            onAttachedPostLayout(this)
        }
    }

    /**
     * Rebinds in a fixed order: the controls layout, the four buttons, their icons from the
     * current state, then the overlays for the scanning mode.
     */
    override fun collapse() {
        // triggers children rebinding
        updateControlsLayout()
        updateZoomSwitchControl()
        updatePreviewSizeControl()
        updatePreviewCloseControl()
        updateTorchControl()

        val isZoomedIn = stateManager.isZoomedIn
        val zoomSwitchButton = zoomSwitchController.button
        zoomSwitchButton.imageView.setImageDrawable(
            createZoomSwitchDrawable(zoomSwitchButton.themedContext, isZoomedIn)
        )

        val previewCloseDisabled = stateManager.isPreviewCloseDisabled
        val previewCloseButton = previewCloseController.button
        previewCloseButton.imageView.setImageDrawable(
            createPreviewCloseDrawable(previewCloseButton.context)
        )
        // Enabled state comes from stateManager; the close icon does not depend on it.
        previewCloseButton.isEnabled = !previewCloseDisabled

        val torchState = stateManager.torchState
        val torchButton = torchController.button
        torchButton.imageView.setImageDrawable(
            createTorchDrawable(torchButton.context, torchState)
        )

        // The icon uses the controller's recorded size, set by resize or updateMiniPreviewSize,
        // not the state's size directly.
        val previewSize = miniPreviewController.miniPreviewSize
        val sizeButton = miniPreviewController.sizeButton
        sizeButton.imageView.setImageDrawable(
            createPreviewSizeDrawable(sizeButton.themedContext, previewSize)
        )

        applyScanningMode(stateManager.scanningMode)
    }

    /**
     * The viewfinder is drawn only in Target mode. With a capture view present, exactly one of the
     * two overlays is left attached, chosen by the smart-selection flag.
     */
    private fun applyScanningMode(scanningMode: SparkScanScanningMode) {
        recognizedItemsOverlay.overlayImpl.sparkScanOverlay
            .setShouldDrawViewFinder(scanningMode is SparkScanScanningMode.Target)

        dataCaptureView?.let { dataCaptureView ->
            if (stateManager.isSmartSelectionEnabled) {
                dataCaptureView.removeOverlay(recognizedItemsOverlay)
                dataCaptureView.addOverlay(selectionOverlay)
            } else {
                dataCaptureView.removeOverlay(selectionOverlay)
                dataCaptureView.addOverlay(recognizedItemsOverlay)
            }
        }
    }

    /**
     * Called through the state listener registered in setScanView.
     */
    override fun onScanningModeChanged(
        previousMode: SparkScanScanningMode,
        newMode: SparkScanScanningMode
    ) {
        applyScanningMode(newMode)
    }
}
