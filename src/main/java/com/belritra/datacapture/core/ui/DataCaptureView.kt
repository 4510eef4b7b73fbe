/*
 * Stacks a plain background view, the overlay views and a control layout as children of one frame
 * layout, inserting each overlay at the control layout's index so the controls stay above every
 * overlay. It listens to its data capture context for the size of each processed frame, which
 * mapFrameQuadrilateralToView uses to scale frame coordinates into view pixels. Zoom and focus
 * gestures act on the context's frame source only when it is a Camera. Changing the context or the
 * zoom gesture first unhooks this view's listener from the previous one, so the view listens to at
 * most one of each.
 */
package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview
import com.belritra.datacapture.core.internal.sdk.extensions.defaultOffset
import com.belritra.datacapture.core.internal.sdk.ui.defaultAnchorForControl
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.ControlLayout
import com.belritra.datacapture.core.ui.gesture.FocusGesture
import com.belritra.datacapture.core.ui.gesture.PinchToZoom
import com.belritra.datacapture.core.ui.gesture.ZoomGesture
import com.belritra.datacapture.core.ui.gesture.ZoomGestureListener
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.max

/**
 * Shows the camera preview of a data capture context, with overlays over it and controls on top.
 * Its zoom gesture (pinch to zoom unless replaced) zooms the context's camera in and out.
 */
class DataCaptureView internal constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext?,
    internal val videoPreview: NativeVideoPreview,
) : FrameLayout(context) {

    /**
     * Overlays in the order added, kept apart from the child views because an overlay need not be
     * a view; used to ignore duplicates and to tell whether removeOverlay removed anything.
     */
    private val overlays = mutableListOf<DataCaptureOverlay>()
    /**
     * Copy-on-write, so listeners can be added or removed while onSizeChanged iterates them.
     */
    private val sizeListeners = CopyOnWriteArraySet<DataCaptureViewSizeListener>()

    /**
     * Assigned in init as the child right after the background view; addOverlay inserts overlays
     * at its index, which keeps it above them.
     */
    internal val controlLayout: ControlLayout

    internal var _optimizesRendering: Boolean = false

    var logoAnchor: Anchor = Anchor.BOTTOM_RIGHT

    var logoStyle: LogoStyle = LogoStyle.EXTENDED

    /**
     * Size of the last frame shown, as (width, height); null before the first frame.
     */
    @Volatile
    private var frameSize: Pair<Int, Int>? = null

    /**
     * Runs on whatever thread processes frames, hence the volatile field; width and height are
     * stored together in one Pair, so a reader never sees the width of one frame with the height
     * of another.
     */
    private val frameListener = object : DataCaptureContextFrameListener {
        override fun onFrameProcessingStarted(dataCaptureContext: DataCaptureContext, frameData: FrameData) {
            frameSize = frameData.imageBuffer.width to frameData.imageBuffer.height
        }
    }

    private val zoomListener = object : ZoomGestureListener {
        override fun onZoomInGesture(zoomGesture: ZoomGesture) {
            // Zooms to the level in the camera's settings: the default zoomGestureZoomFactor of 2
            // gives setZoomLevel(2f), which does nothing when the level is already 2.
            camera()?.let { it.setZoomLevel(it.settings.zoomGestureZoomFactor) }
        }

        override fun onZoomOutGesture(zoomGesture: ZoomGesture) {
            // Zooming out goes back to level 1, the initial zoomLevel of a Camera.
            camera()?.setZoomLevel(1f)
        }
    }

    /**
     * Backing fields for the read-only dataCaptureContext and zoomGesture; change them only
     * through the setters, which move the listeners along.
     */
    private var currentContext: DataCaptureContext? = null
    private var currentZoomGesture: ZoomGesture? = null

    val dataCaptureContext: DataCaptureContext?
        get() = currentContext

    val zoomGesture: ZoomGesture?
        get() = currentZoomGesture

    /**
     * Focuses the context's camera.
     */
    val focusGesture: FocusGesture? = object : FocusGesture {
        override fun triggerFocus(point: PointWithUnit) {
            // The point is not passed on: the camera runs its autofocus, and nothing happens when
            // the frame source is not a Camera.
            camera()?._impl()?.triggerAutoFocus()
        }
    }

    /**
     * A new list of the controls in the layout at the time of the call.
     */
    val controls: List<Control>
        get() = controlLayout.controlsMap().keys.toList()

    init {
        // The empty background view goes in first so it stays the bottom child; the control layout
        // follows, and addOverlay's insert index relies on this order.
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controlLayout = ControlLayout(context)
        addView(controlLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Both setters run here so the initial context and gesture get the same listener wiring as
        // later changes; a null context leaves frameSize unset.
        setDataCaptureContext(dataCaptureContext)
        setZoomGesture(PinchToZoom())
    }

    fun setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        // Unhooked before the context is replaced, or frames of the old context would keep
        // overwriting frameSize.
        currentContext?.removeFrameListener(frameListener)
        currentContext = dataCaptureContext
        dataCaptureContext?.addFrameListener(frameListener)
    }

    fun setZoomGesture(zoomGesture: ZoomGesture?) {
        // A replaced gesture no longer reaches the camera; null leaves the view with no zoom
        // gesture.
        currentZoomGesture?.removeListener(zoomListener)
        currentZoomGesture = zoomGesture
        zoomGesture?.addListener(zoomListener)
    }

    /**
     * An overlay that is a view is laid over the preview, under the controls and the overlays
     * added after it.
     */
    fun addOverlay(overlay: DataCaptureOverlay) {
        // Adding the same overlay twice does nothing, which also keeps one view from being added
        // as a child twice.
        if (overlays.contains(overlay)) return
        overlays.add(overlay)
        if (overlay is View) {
            // Inserting at the control layout's index pushes it up by one, so the new overlay sits
            // above earlier overlays and below the controls.
            addView(overlay, indexOfChild(controlLayout), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun removeOverlay(overlay: DataCaptureOverlay) {
        // removeView only for overlays that were in the list and are views; unknown overlays are
        // ignored.
        if (overlays.remove(overlay) && overlay is View) {
            removeView(overlay)
        }
    }

    /**
     * Places the control at its default anchor: torch top left, camera switch top right, zoom
     * switch and groups bottom right.
     */
    fun addControl(control: Control) {
        val anchor = defaultAnchorForControl(control)
        // The offset follows from the anchor chosen, not from the control itself.
        addControl(control, anchor, anchor.defaultOffset)
    }

    fun addControl(control: Control, anchor: Anchor, offset: PointWithUnit) {
        // The control builds a new view for this data capture view on each add.
        controlLayout.addControl(control, control._createView(this), anchor, offset)
    }

    fun removeControl(control: Control) {
        controlLayout.removeControl(control)
    }

    internal fun removeAllControls() {
        controlLayout.controlsMap().keys.forEach { removeControl(it) }
    }

    fun addListener(listener: DataCaptureViewSizeListener) {
        sizeListeners.add(listener)
    }

    fun removeListener(listener: DataCaptureViewSizeListener) {
        sizeListeners.remove(listener)
    }

    /**
     * Maps a location in frame pixels to view pixels. The preview fills the view and crops the
     * frame's overflow evenly on both sides; before the first frame the location is returned as it
     * is.
     */
    fun mapFrameQuadrilateralToView(quadrilateral: Quadrilateral): Quadrilateral {
        val (frameWidth, frameHeight) = frameSize ?: return quadrilateral
        // A zero size would give a division by zero or a zero scale, so the location is returned
        // unchanged while the frame or the view has no size.
        if (frameWidth == 0 || frameHeight == 0 || width == 0 || height == 0) return quadrilateral
        // The larger ratio makes the frame cover the view both ways: a 1920x1080 frame in a
        // 1080x1920 view gives max(0.5625, 1.778) = 1.778, so the scaled frame is about 3413x1920
        // and overflows the width.
        val scale = max(width.toFloat() / frameWidth, height.toFloat() / frameHeight)
        // Centres the scaled frame: with the numbers above dx = (1080 - 3413.3) / 2 ≈ -1166.7, a
        // negative shift that crops the overflow evenly on both sides, and dy = 0.
        val dx = (width - frameWidth * scale) / 2f
        val dy = (height - frameHeight * scale) / 2f
        fun map(point: Point) = Point(point.x * scale + dx, point.y * scale + dy)
        // The corners keep their order, so the result has the same orientation as the input.
        return Quadrilateral(
            map(quadrilateral.topLeft),
            map(quadrilateral.topRight),
            map(quadrilateral.bottomRight),
            map(quadrilateral.bottomLeft)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Display.rotation is a quarter-turn index from 0 to 3, so times 90 gives degrees; with no
        // display attached 0 is used.
        val rotation = (display?.rotation ?: 0) * 90
        sizeListeners.forEach { it.onSizeChanged(this, w, h, rotation) }
    }

    /**
     * Null when there is no context or its frame source is not a Camera, which makes the zoom and
     * focus gestures do nothing.
     */
    private fun camera(): Camera? = dataCaptureContext?.frameSource as? Camera

    companion object {
        /**
         * Each new view gets its own newly created native video preview.
         */
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?): DataCaptureView =
            DataCaptureView(context, dataCaptureContext, NativeVideoPreview.create())
    }
}
