package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

/**
 * The trigger button of a spark scan view. It is collapsed ([IdleState]) while the view does not
 * scan and expanded while it scans or shows an error. Its drag controller moves it and classifies
 * touches: a tap goes to [listener], and a long press (hold to scan), its release, and a flick up
 * go to the gesture handler as STARTED, COMPLETED and SWIPED_TOP. A draggable button moves as
 * soon as it is dragged; otherwise only after a long press. A null colour keeps the default.
 */
internal class CaptureButton(
    context: Context,
    defaultTriggerButtonImage: Bitmap?,
    var collapsedColor: Int?,
    var expandedColor: Int?,
    var tintColor: Int?,
    var animationColor: Int?,
    val dragController: TriggerButtonDragListener
) : FloatingButtonView(context) {

    var listener: TriggerButtonListener? = null

    var isDraggable: Boolean = false
        set(value) {
            field = value
            // The initial false does not run this setter, so dragState keeps its starting value
            // until the property is first assigned.
            dragState = if (value) DirectDragState else LongPressDragState
        }

    private val imageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The target and callback are set before the controller becomes the touch listener, so no
        // touch reaches an unconfigured controller.
        dragController.movingTarget = this
        dragController.callback = ::onGesture
        setOnTouchListener(dragController)
        setTriggerButtonImage(defaultTriggerButtonImage)
        // Styling runs last, after the image view is added and given its image.
        updateStyle()
    }

    fun setTriggerButtonImage(image: Bitmap?) {
        imageView.setImageBitmap(image)
    }

    /**
     * Colours the button for its state; pressed, it takes the animation colour.
     */
    fun updateStyle() {
        val color = when {
            // Touch takes precedence over state: a pressed button shows the animation colour
            // whether it is collapsed or expanded.
            dragController.stateManager.isButtonTouched -> animationColor ?: DEFAULT_ANIMATION_COLOR
            state is IdleState -> collapsedColor ?: DEFAULT_COLLAPSED_COLOR
            else -> expandedColor ?: DEFAULT_EXPANDED_COLOR
        }
        // Each call builds a fresh drawable to replace the background instead of recolouring the
        // old one.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        // SRC_IN keeps the image's shape and fills it entirely with the tint, which is white when
        // no tint is set.
        imageView.setColorFilter(tintColor ?: Color.WHITE, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Sizes the button for its state: its touch size collapsed, its full size expanded.
     */
    fun refresh() {
        // Before the button has layout params, nothing is sized and updateStyle is skipped too.
        val params = layoutParams ?: return
        val idle = state is IdleState
        // toInt truncates, so for example 56.7 becomes 56.
        params.width = (if (idle) BarcodeUiDefaults.touchWidth else BarcodeUiDefaults.width).value.toInt()
        params.height = (if (idle) BarcodeUiDefaults.touchHeight else BarcodeUiDefaults.height).value.toInt()
        // Assigning the params again requests a new layout; changing their fields alone does not.
        layoutParams = params
        updateStyle()
    }

    fun updateViewState(viewState: SparkScanViewState) {
        state = when (viewState) {
            // Only ACTIVE and ERROR expand the button; every other view state collapses it.
            SparkScanViewState.ACTIVE, SparkScanViewState.ERROR -> ExpandedState(viewState)
            else -> IdleState
        }
        refresh()
    }

    private fun onGesture(gesture: GestureEvent) {
        when (gesture) {
            GestureEvent.CLICK -> listener?.onTriggerButtonTapped()
            GestureEvent.LONG_PRESS_STARTED -> listener?.onTriggerButtonGesture(GestureEvent.STARTED)
            GestureEvent.LONG_PRESS_FINISHED -> listener?.onTriggerButtonGesture(GestureEvent.COMPLETED)
            GestureEvent.DRAG_UP -> listener?.onTriggerButtonGesture(GestureEvent.SWIPED_TOP)
            GestureEvent.MOVE_STARTED -> dragController.stateManager.isDraggable = true
            GestureEvent.MOVE_FINISHED -> dragController.stateManager.isDraggable = false
            // Restyling on both down and up turns the pressed colour on and then off again.
            GestureEvent.TOUCH_DOWN, GestureEvent.TOUCH_UP -> updateStyle()
            else -> Unit
        }
    }

    private companion object {
        val DEFAULT_COLLAPSED_COLOR = Color.rgb(18, 22, 25)
        val DEFAULT_EXPANDED_COLOR = Color.rgb(40, 211, 128)
        val DEFAULT_ANIMATION_COLOR = Color.rgb(61, 72, 82)
    }
}
