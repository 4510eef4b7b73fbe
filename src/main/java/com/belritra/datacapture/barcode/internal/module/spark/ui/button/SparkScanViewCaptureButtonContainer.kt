/*
 * Places the capture button inside a transparent, full-size layer added on top of the scan view.
 * It keeps the button's on-screen position in step with size changes, view-state changes and
 * drags. A position comes from one of three sources: the centre held by the drag listener, clamped
 * to the view bounds; a live position derived from the listener's last touch event while dragging;
 * or a default spot near a lower corner, computed from the view size and orientation. The drag
 * listener and this container share the state manager's stored coordinates and draggable flag.
 * attachToView must run before any method that repositions the button.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Size
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.BarcodeUiDefaults
import com.belritra.datacapture.barcode.internal.CaptureButton
import com.belritra.datacapture.barcode.internal.DefaultHeightOffsetProvider
import com.belritra.datacapture.barcode.internal.DefaultOneTenDpProvider
import com.belritra.datacapture.barcode.internal.TriggerButtonDragListener
import com.belritra.datacapture.barcode.internal.GestureEvent
import com.belritra.datacapture.barcode.internal.IdleState
import com.belritra.datacapture.barcode.internal.TriggerButtonListener
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.spark.capture.SparkScanViewDefaults
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.getCorrectedViewSize
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation

/**
 * A container for the capture button in the Spark scan view.
 * It is a relative layout filling the scan view, in which the capture button is positioned.
 * It also handles updating the position of the button when the button is dragged.
 */
internal class SparkScanViewCaptureButtonContainer(
    context: Context,
    private val stateManager: SparkScanStateManager
) : RelativeLayout(context) {

    companion object {
        /**
         * Resolved on first access and shared by every instance. widthOffset caps how far the
         * default spot sits from the right edge, or from the left edge in LANDSCAPE_LEFT, and
         * heightOffset caps its distance from the bottom edge.
         */
        private val widthOffset: Number by lazy { DefaultOneTenDpProvider.instance() }
        private val heightOffset: Number by lazy { DefaultHeightOffsetProvider.instance() }

        const val DEFAULT_STATE = 0
    }

    /**
     * Set only by attachToView. Every repositioning path reads it, so refreshLayout,
     * resetDragPosition or updateViewState can throw if called before attaching.
     */
    private lateinit var scanView: SparkScanView

    /**
     * The touch listener that handles the dragging of the button.
     * It uses the State Manager for the stored button position.
     */
    private val dragController = TriggerButtonDragListener(
        context = context,
        stateManager = stateManager
    )

    /**
     * Each style setter forwards to the button only when the value actually changes. The initial
     * defaults reach the button through its constructor, because property initializers do not run
     * setters.
     */
    var triggerButtonImage: Bitmap? = SparkScanViewDefaults.defaultTriggerButtonImage
        set(value) {
            if (value != field) {
                field = value
                triggerButton.setTriggerButtonImage(value)
            }
        }

    var animationColor: Int? = SparkScanViewDefaults.defaultTriggerButtonAnimationColor
        set(value) {
            if (value != field) {
                field = value
                triggerButton.animationColor = value
                triggerButton.updateStyle()
            }
        }

    var expandedColor: Int? = SparkScanViewDefaults.defaultTriggerButtonExpandedColor
        set(value) {
            if (value != field) {
                field = value
                triggerButton.expandedColor = value
                triggerButton.updateStyle()
            }
        }

    var tintColor: Int? = SparkScanViewDefaults.defaultTriggerButtonTintColor
        set(value) {
            if (value != field) {
                field = value
                triggerButton.tintColor = value
                triggerButton.updateStyle()
            }
        }

    var collapsedColor: Int? = SparkScanViewDefaults.defaultTriggerButtonCollapsedColor
        set(value) {
            if (value != field) {
                field = value
                triggerButton.collapsedColor = value
                triggerButton.updateStyle()
            }
        }

    /**
     * Declared after the style properties so that their default values are already assigned when
     * the button is constructed. The same drag listener is shared with this container.
     */
    private val triggerButton = CaptureButton(
        context = context,
        defaultTriggerButtonImage = triggerButtonImage,
        collapsedColor = collapsedColor,
        expandedColor = expandedColor,
        tintColor = tintColor,
        animationColor = animationColor,
        dragController = dragController
    )

    init {
        // Lets the button draw past this layer's edges, which the non-idle clamping below allows
        // by up to the x and y offsets.
        clipChildren = false
    }

    private fun updateButtonPosition() {
        // The size comes from the scan view, corrected with the state manager's stored dimensions,
        // not from this layer's own measured size.
        val bounds = scanView.getCorrectedViewSize(stateManager.viewDimensions)

        val width = bounds.width
        val height = bounds.height

        // Before layout the size can be zero; the button is then left where it is.
        if (width <= 0 || height <= 0) {
            return // sizes are not defined
        }

        // Calculate new position
        val position =
            if ((stateManager.buttonX > 0 && stateManager.buttonY > 0) || stateManager.isDraggable) {
                // Get the width and height of the button
                val buttonWidth = triggerButton.layoutParams.width
                // This branch runs once a stored position is positive on both axes or dragging is
                // on. A stored value of zero counts as unset, so without dragging the default spot
                // is used.
                val buttonHeight = triggerButton.layoutParams.height

                // Calculate the new translation values
                val currentPosition = dragController.viewPosition

                // Coordinates to move the button to
                val unboundXPosition = currentPosition.x - buttonWidth / 2
                // viewPosition holds the button's centre, so half the layout size is subtracted to
                // get the top-left corner assigned to x and y.
                val unboundYPosition = currentPosition.y - buttonHeight / 2

                val lastEvent = dragController.lastEvent
                // Checks the listener's state manager flag, not the button's own isDraggable set
                // by setDraggable.
                if (dragController.stateManager.isDraggable && lastEvent != null) {
                    // calculate position while dragging
                    val newX = lastEvent.rawX + dragController.touchOffsetX - buttonWidth / 2 +
                            BarcodeUiDefaults.touchWidth.value.toInt() / 2
                    val newY = lastEvent.rawY + dragController.touchOffsetY - buttonHeight / 2 +
                            BarcodeUiDefaults.touchHeight.value.toInt() / 2
                    // store last offset
                    dragController.touchOffsetX = newX - lastEvent.rawX
                    // The stored offset equals the previous offset minus half the layout size plus
                    // half the touch size. When both sizes are equal, for example 200 each, the
                    // offset is unchanged.
                    dragController.touchOffsetY = newY - lastEvent.rawY
                    // Reports a move to the listener's callback on each call that takes this
                    // branch, not only when a drag begins.
                    dragController.callback.invoke(GestureEvent.MOVE_STARTED)
                    Point(newX, newY)
                } else {
                    // Restore the stored position, coerced to the view bounds
                    val coercedXPosition = unboundXPosition.coerceIn(
                        0f - if (dragController.movingTarget.state is IdleState) {
                            0f
                        } else {
                            BarcodeUiDefaults.xOffset.value.toFloat()
                        },
                        width.toFloat() - if (dragController.movingTarget.state is IdleState) {
                            buttonWidth.toFloat()
                        } else {
                            buttonWidth - BarcodeUiDefaults.xOffset.value.toFloat()
                        }
                    )
                    // As with X, the idle range is 0 to height minus button height: with height
                    // 1920 and a 200 button that range is 0..1720, so an unbound value of -40
                    // becomes 0. Non-idle states widen both ends by the y offset.
                    val coercedYPosition = unboundYPosition.coerceIn(
                        0f - if (dragController.movingTarget.state is IdleState) {
                            0f
                        } else {
                            BarcodeUiDefaults.yOffset.value.toFloat()
                        },
                        height.toFloat() - if (dragController.movingTarget.state is IdleState) {
                            buttonHeight.toFloat()
                        } else {
                            buttonHeight - BarcodeUiDefaults.yOffset.value.toFloat()
                        }
                    )
                    Point(coercedXPosition, coercedYPosition)
                }
            } else {
                // Uses the touch size for centring when the button is idle and the regular size
                // otherwise.
                computeButtonPosition(bounds, triggerButton.state is IdleState)
            }

        // update trigger button position
        triggerButton.apply {
            // Cancels any running property animation so that it cannot overwrite the coordinates
            // set next.
            this.animate().cancel()
            this.x = position.x
            this.y = position.y
        }
    }

    fun resetDragPosition() {
        // Restores the listener's centre from the stored coordinates, then recomputes. If the
        // stored values are not positive and dragging is off, the default spot is used instead.
        dragController.viewPosition = PointF(
            dragController.stateManager.buttonX,
            dragController.stateManager.buttonY
        )
        updateButtonPosition()
    }

    /**
     * Cleans up handler's pending callbacks.
     */
    fun cancelPendingCallbacks() {
        // Passing null removes every pending callback and message on that handler.
        triggerButton.dragController.handler.removeCallbacksAndMessages(null)
    }

    /**
     * Updates all sizes of "children" views.
     */
    fun refreshLayout() {
        triggerButton.refresh()
        updateButtonPosition()
    }

    /**
     * Called when the view is re-sized or on rotation.
     * Stores the initial button position if none is stored yet and repositions the button.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // Computes the default top-left for the touch size. If either coordinate is negative, for
        // example with a very small height, nothing is updated.
        val point = computeButtonPosition(Size(width, height), true)
        val newY = point.y
        val newX = point.x
        if (newY < 0 || newX < 0) {
            return
        }
        // The listener is seeded only when no position is stored, using the default spot's centre
        // (top-left plus half the touch size), so a stored position survives resizes and rotation.
        if (stateManager.buttonY < 0 || stateManager.buttonX < 0) {
            dragController.viewPosition.let {
                it.y = newY + BarcodeUiDefaults.touchHeight.value.toInt() / 2f
                it.x = newX + BarcodeUiDefaults.touchWidth.value.toInt() / 2f
            }
        }
        updateButtonPosition()
    }

    private fun computeButtonPosition(bounds: Size, isTrigger: Boolean): Point {
        val currentWidth = if (isTrigger) {
            BarcodeUiDefaults.touchWidth.value.toInt()
        } else {
            BarcodeUiDefaults.width.value.toInt()
        }
        val currentHeight = if (isTrigger) {
            BarcodeUiDefaults.touchHeight.value.toInt()
        } else {
            BarcodeUiDefaults.height.value.toInt()
        }
        // The centre sits at two thirds of the height unless that is more than heightOffset above
        // the bottom. With height 1800 and an offset of 300, 1200 versus 1500 gives 1500.
        val yPosition: Float =
            (bounds.height * 2 / 3f).coerceAtLeast(
                bounds.height - heightOffset.toFloat()
            )
        // In LANDSCAPE_LEFT the centre is at a third of the width but at most widthOffset from the
        // left edge. Every other orientation mirrors this from the right edge.
        val xPosition: Float = when (stateManager.orientation) {
            DeviceOrientation.LANDSCAPE_LEFT -> {
                (bounds.width / 3f).coerceAtMost(widthOffset.toFloat())
            }
            else -> {
                (bounds.width * 2 / 3f).coerceAtLeast(
                    bounds.width - widthOffset.toFloat()
                )
            }
        }
        // Subtracting half the chosen size turns the centre into the top-left corner used for x
        // and y.
        return Point(xPosition - currentWidth / 2f, yPosition - currentHeight / 2f)
    }

    fun setListener(listener: TriggerButtonListener?) {
        triggerButton.listener = listener
    }

    /**
     * Sets the trigger button as draggable and updates the background of the button.
     */
    fun setDraggable(isDraggable: Boolean) {
        // Only the button's flag and style change; positioning reads the state manager's draggable
        // flag instead.
        triggerButton.apply {
            this.isDraggable = isDraggable
            updateStyle()
        }
    }

    fun attachToView(container: SparkScanView) {
        // A second call while attached does nothing and keeps the first scan view.
        if (parent != null) {
            return
        }

        scanView = container

        // The layer fills the scan view, so the button's x and y are effectively scan-view
        // coordinates.
        val containerParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
        container.addView(this, containerParams)

        // The button starts at the touch size, and updateButtonPosition reads these layout params
        // for its half-size offsets.
        val buttonWidth = BarcodeUiDefaults.touchWidth.value.toInt()
        val buttonHeight = BarcodeUiDefaults.touchHeight.value.toInt()

        val buttonParams = RelativeLayout.LayoutParams(
            buttonWidth,
            buttonHeight
        ).apply {
            width = buttonWidth
            height = buttonHeight
        }

        addView(triggerButton, buttonParams)
    }

    /**
     * Updates the view state of the trigger button.
     */
    fun updateViewState(viewState: SparkScanViewState) {
        // The idle state is read before and after the update, so the button is moved again only
        // when it is idle on either side, not on changes between non-idle states.
        val wasIdle = triggerButton.state is IdleState

        triggerButton.updateViewState(viewState)

        if (wasIdle || triggerButton.state is IdleState) {
            updateButtonPosition()
        }
    }
}
