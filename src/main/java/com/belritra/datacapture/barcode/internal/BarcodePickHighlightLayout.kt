/*
 * Draws pick highlights as child views of the overlay, with one draw controller for each tracked
 * barcode, keyed by the track identifier. When a track is added or updated, the factory builds
 * overlay data with the current highlight style, and that data is stored in the shared drawingData
 * map. The code then either attaches a controller view or refreshes the existing one. When a track
 * is removed, its controller is detached and pooled for reuse; stop() discards every view, pooled
 * controller and status icon.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class BarcodePickHighlightLayout(
    overlay: BarcodePickBasicOverlay,
    private var highlightStyle: BarcodePickViewHighlightStyle,
    private val drawDataFactory: PickHighlightFactory,
    private val drawSettings: DrawSettings,
    private val touchEventHandler: TouchEventHandler,
    internal val drawingData: MutableMap<Int, BarcodePickOverlayData>,
    private val tapPaint: Paint,
    private val boundingBoxPaint: Paint,
    private val statusIconViewDrawerProvider: (View) -> PickStatusIconController?,
) : FrameLayout(overlay.context), BarcodePickDrawer {

    override fun isDrawing(): Boolean = false
    /**
     * These are live controllers by track identifier, and a key here means that track's view is
     * currently attached to this layout.
     */
    private val brushViewMap: MutableMap<Int, BarcodePickDrawController> = HashMap()
    /**
     * Holds controllers detached by onTrackRemoved, which addTrackView reuses before building a
     * new one; stop() empties it.
     */
    private val viewCachePool: MutableList<BarcodePickDrawController> = ArrayList()
    internal val statusIconViewDrawers: MutableMap<Int, PickStatusIconController> = mutableMapOf()

    init {
        overlay.addView(
            this,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        elevation = pxFromDp(4f)
        // Being clickable lets the layout take part in touch handling, which onTouchEvent hands to
        // the touch handler.
        isClickable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onTracksUpdated(tracks: List<TrackedObject>) {
        // Nothing to do; tracks are added and updated one by one.
    }

    override fun onTrackUpdated(track: TrackedObject, pickState: BarcodePickState) {
        // The data is rebuilt on every update, so it reflects the new pick state and the current
        // highlight style.
        val drawData = drawDataFactory.createOverlayData(track, pickState, highlightStyle)
        drawingData[track.identifier] = drawData
        val controller = brushViewMap[track.identifier]
        // An update for a track that has no controller yet still gets a view, created here just as
        // onTrackAdded would.
        if (controller == null) {
            addTrackView(track, drawData)
        } else {
            brushViewMap[track.identifier]?.updateDrawData(drawData)
        }

        // Status Icon.

        val iconViewDrawer = statusIconViewDrawers[track.identifier]
        // Only tracks whose view got a status icon controller from the provider are in this map,
        // so other tracks skip this step.
        iconViewDrawer?.updateStatusIcon(track, pickState)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = touchEventHandler.handleTouchEvent(event)

    /**
     * This marks every icon position as invalid and dismisses the icon, while pause() sets the
     * flag back to true.
     */
    override fun start() {
        statusIconViewDrawers.values.forEach {
            it.isPositionValid = false
            it.dismissStatusIcon()
        }
    }

    override fun stop() {
        // Views are detached before the maps are cleared, because the maps hold the references
        // needed to remove them.
        brushViewMap.forEach { removeView(it.value.drawView) }
        statusIconViewDrawers.forEach { it.value.hideStatusIcon() }
        viewCachePool.clear()
        drawingData.clear()
        brushViewMap.clear()
        statusIconViewDrawers.values.forEach { it.hideStatusIcon() }
        statusIconViewDrawers.clear()
    }

    override fun onTrackAdded(track: TrackedObject, pickState: BarcodePickState) {
        // A repeated add for a known identifier is handled as an update, so no second view is
        // created.
        if (brushViewMap.containsKey(track.identifier)) {
            onTrackUpdated(track, pickState)
        } else {
            val drawData = drawDataFactory.createOverlayData(track, pickState, highlightStyle)
            drawingData[track.identifier] = drawData
            addTrackView(track, drawData)
        }
    }

    override fun pause() {
        statusIconViewDrawers.values.forEach {
            it.isPositionValid = true
        }
    }

    /**
     * Status icon controllers get the new style at once, but highlight data only picks it up on
     * the track's next add or update.
     */
    override fun setHighlightStyle(highlightStyle: BarcodePickViewHighlightStyle) {
        this.highlightStyle = highlightStyle
        for (statusIconViewDrawer in statusIconViewDrawers.values) {
            statusIconViewDrawer.highlightStyle = highlightStyle
        }
    }

    private fun addTrackView(track: TrackedObject, drawData: BarcodePickOverlayData) {
        // A pooled controller is reused first, and a new one is built only when the pool is empty;
        // updateDrawData then replaces whatever data a reused controller held.
        val controller = viewCachePool.removeFirstOrNull()
            ?: BarcodePickDrawController(
                this,
                drawData,
                drawSettings,
                tapPaint,
                boundingBoxPaint,
            )
        addView(
            controller.drawView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        controller.updateDrawData(drawData)
        brushViewMap[track.identifier] = controller

        // Status icon.

        statusIconViewDrawerProvider(controller.drawView)?.let { iconViewDrawer ->
            iconViewDrawer.refreshCallback = StatusIconTapFilter(this)
            // Icon elements are looked up in the controller's cache from the track data, the new
            // pick state and the state the icon container shows now, if any.
            val statusIconData = iconViewDrawer.cache.getElements(
                track.data,
                drawData.pickState,
                iconViewDrawer.statusIconContainer?.drawData?.pickState
            )
            val style = statusIconData?.getStyle()
            // No icon is shown when the cache gives no element or no style, but the controller is
            // still registered below.
            if (style != null) {
                iconViewDrawer.showStatusIcon(
                    trackedObject = track,
                    styleWithIcon = style,
                    drawData = iconViewDrawer.drawDataFactory.createHighlight(
                        track,
                        drawData.pickState,
                        iconViewDrawer.statusIconContainer?.drawData?.pickState
                    )
                )
            }
            iconViewDrawer.lastCallback = OtherEntriesDisabler(this)
            statusIconViewDrawers[track.identifier] = iconViewDrawer
        }
    }

    override fun onTrackRemoved(id: Int) {
        // Each step here does nothing for an id that is absent, so removing an unknown track is
        // harmless.
        statusIconViewDrawers.remove(id)?.hideStatusIcon()

        brushViewMap.remove(id)?.let {
            removeView(it.drawView)
            // The controller is pooled rather than discarded, so the next addTrackView can reuse
            // it.
            viewCachePool.add(it)
        }

        drawingData.remove(id)
    }
}
