/*
 * Draws custom-view highlights and status icons for tracked barcodes on top of a pick overlay.
 * Track callbacks go through drawTrackedObject only while running. It takes a view from the
 * elements cache, places it in a per-identifier FrameLayout added to the overlay, and attaches one
 * status-icon controller per identifier. drawingData, viewContainers and statusIconViewDrawers are
 * keyed by the same tracked-object identifier, and clearTrackViews removes an identifier from all
 * three together. start and pause set running; stop clears it, detaches every highlight view and
 * empties drawingData and the icon controllers.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.ui.BarcodePickBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.BarcodePickDrawer
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.internal.sdk.extensions.removeFromSuperview
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class BarcodePickHighlightLayer(
    private val container: BarcodePickBasicOverlay,
    private val sizeToHighlight: Boolean,
    private val touchEventHandler: TouchEventHandler,
    private val highlightStyle: BarcodePickViewHighlightStyle.CustomView,
    private val drawSettings: DrawSettings,
    private val drawDataFactory: HighlightDrawDataFactory,
    private val cache: BarcodePickElementsCacheImpl,
    private val statusIconViewDrawerProvider: (FrameLayout) -> PickStatusIconController?,
    private val tapPaint: Paint,
    internal val drawingData: MutableMap<Int, HighlightItem>
) : FrameLayout(container.context), BarcodePickDrawer {

    /**
     * Gates every track callback and the tap-area drawing in onDraw; start and pause set it and
     * stop clears it.
     */
    private var running = false
    // One container per tracked object; released containers are kept for reuse.
    private val viewContainers = mutableMapOf<Int, FrameLayout>()
    /**
     * Holds containers detached by clearTrackViews; obtainViewContainer takes from the front of
     * this list before it creates a new FrameLayout.
     */
    private val viewContainerCache = arrayListOf<FrameLayout>()

    /**
     * Insertion-ordered, so every forEach visits the controllers in the order their tracks were
     * first registered.
     */
    internal val statusIconViewDrawers = linkedMapOf<Int, PickStatusIconController>()

    override fun isDrawing(): Boolean = false

    init {
        // The layer attaches itself to the overlay and fills it, so constructing it is enough to
        // make it visible.
        container.addView(
            this,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Item containers get 5 or 6dp in drawTrackedObject, so as siblings in the overlay they
        // draw above this 4dp layer.
        elevation = pxFromDp(4f)
        // A ViewGroup skips onDraw by default; without this the tap areas would never be painted.
        setWillNotDraw(false)
        isClickable = true
    }

    override fun onTracksUpdated(tracks: List<TrackedObject>) {
        // No-op.
    }

    override fun onTrackUpdated(trackedObject: TrackedObject, state: BarcodePickState) {
        if (running) {
            drawTrackedObject(trackedObject, state)
            invalidate()
            statusIconViewDrawers[trackedObject.identifier]?.updateStatusIcon(trackedObject, state)
        }
    }

    private fun drawTrackedObject(trackedObject: TrackedObject, state: BarcodePickState) {
        // Objects without data are skipped, so they get neither a highlight nor an icon.
        trackedObject.data?.let { trackedData ->
            val highlightItem = drawingData[trackedObject.identifier]
            // The cache compares the new state with the pickState of the last draw, which is null
            // the first time an identifier is seen.
            val holder = cache.getElements(trackedData, state, highlightItem?.pickState)

            // A null holder keeps the current view, or draws nothing if there is none. A first
            // draw takes the holder's view. A changed view first tears down the old one.
            val customView = when {
                holder == null -> highlightItem?.view
                highlightItem == null -> holder.view
                highlightItem.view != holder.view -> {
                    // This also drops the container and the icon controller, so both are rebuilt
                    // further down for the new view.
                    clearTrackViews(trackedObject.identifier)
                    holder.view
                }

                else -> holder.view
            }

            customView?.also { view ->
                drawDataFactory.createDrawData(view, trackedObject, state, highlightStyle).also {
                    // Each draw replaces the stored item, so onDraw and later pickState
                    // comparisons always see the latest bounds and state.
                    drawingData[trackedObject.identifier] = it
                }.also { item ->
                    val contentContainer = (item.view.parent as? ViewGroup)
                    // Returns the identifier's existing container or attaches a reused or new one
                    // to the overlay.
                    val itemContainer = obtainViewContainer(item.view.context, item.trackedObject.identifier)

                    // If the view hangs under a different parent, both the view and that old
                    // parent are detached, so the view can be re-added to the current container.
                    if (contentContainer != itemContainer) {
                        item.view.removeFromSuperview()
                        contentContainer?.removeFromSuperview()
                    }

                    // Translation is applied to the view within the container, never to the container itself.
                    item.view.x = item.bounds.origin.x
                    item.view.y = item.bounds.origin.y

                    // Sizes are truncated: bounds of 120.7 × 40.2 give 120 × 40 pixels; otherwise
                    // the view wraps its content.
                    val (width, height) = when (sizeToHighlight) {
                        true -> item.bounds.size.width.toInt() to item.bounds.size.height.toInt()
                        else -> ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // Existing layout params are changed in place; a new instance is made only if
                    // the view has none.
                    item.view.layoutParams = item.view.layoutParams?.apply {
                        this.height = height
                        this.width = width
                    } ?: ViewGroup.LayoutParams(width, height)

                    // Containers of items still to pick sit at 6dp, above all other states at 5dp,
                    // so they draw on top where highlights overlap.
                    viewContainers[item.trackedObject.identifier]?.elevation =
                        when (item.pickState) {
                            BarcodePickState.TO_PICK -> pxFromDp(6f)
                            else -> pxFromDp(5f)
                        }

                    // A view that is already in its container stays put; only a detached view is
                    // added.
                    if (item.view.parent == null) {
                        itemContainer.addView(item.view)
                    }
                }

                // If a controller exists, the icon is only refreshed and the non-local return
                // leaves drawTrackedObject, so no second controller is created.
                statusIconViewDrawers[trackedObject.identifier]?.let {
                    it.updateStatusIcon(trackedObject, state)
                    return
                }

                // A null result leaves the track without an icon, and the provider is asked again
                // on the next draw.
                val iconProvider = statusIconViewDrawerProvider.invoke(
                    obtainViewContainer(
                        view.context,
                        trackedObject.identifier
                    )
                )

                iconProvider?.also {
                    it.refreshCallback = HighlightLayerStatusIconTapFilter(this)

                    // A fresh controller normally has no draw data yet, giving a null previous
                    // state for the cache lookup.
                    val previousState = it.statusIconContainer?.drawData?.pickState
                    val elements = it.cache.getElements(
                        trackedObject.data,
                        state,
                        previousState
                    )

                    // The icon is shown only when the cache yields elements that carry a style.
                    elements?.style?.also { style ->
                        it.showStatusIcon(
                            trackedObject,
                            style,
                            it.drawDataFactory.createHighlight(
                                trackedObject,
                                state,
                                previousState
                            )
                        )
                    }

                    // When one icon reports through this callback, every other icon is marked
                    // invalid and dismissed, leaving only the source one visible.
                    it.lastCallback = { sourceIdentifier ->
                        statusIconViewDrawers
                            .filter { (id, _) -> id != sourceIdentifier }
                            .forEach { (_, item) ->
                                item.isPositionValid = false
                                item.dismissStatusIcon()
                            }
                    }

                    statusIconViewDrawers[trackedObject.identifier]?.hideStatusIcon()
                    statusIconViewDrawers[trackedObject.identifier] = it
                }
            }
        }
    }

    /**
     * Tap areas are debug output, drawn for each stored item only while running and when the
     * settings enable them.
     */
    override fun onDraw(canvas: Canvas) {
        if (running && drawSettings.showTapAreas) {
            drawingData.values.forEach { item ->
                canvas.drawPath(item.tapArea.path, tapPaint)
            }
        }
    }

    /**
     * Every touch goes to the handler, and its result decides whether the event is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchEventHandler.handleTouchEvent(event)

    override fun start() {
        running = true
        invalidate()
        // Icons are hidden on start and marked invalid until pause sets them valid
        // again.
        statusIconViewDrawers.forEach { (_, item) ->
            item.isPositionValid = false
            item.dismissStatusIcon()
        }
    }

    override fun stop() {
        running = false
        // Views are detached, but their containers stay in viewContainers and in the overlay.
        drawingData.values.forEach {
            // Disable clicks before removing the view from the hierarchy.
            it.view.setOnClickListener(null)
            it.view.removeFromSuperview()
        }
        drawingData.clear()
        statusIconViewDrawers.forEach { (_, value) ->
            value.hideStatusIcon()
        }
        statusIconViewDrawers.clear()
        statusIconViewDrawers.forEach { (_, value) ->
            value.hideStatusIcon()
        }
    }

    override fun onTrackAdded(trackedObject: TrackedObject, state: BarcodePickState) {
        if (!running) return

        drawTrackedObject(trackedObject, state)
        invalidate()
    }

    /**
     * clearTrackViews already hides and drops the controller, so the lookup after it finds nothing
     * to hide.
     */
    override fun onTrackRemoved(identifier: Int) {
        if (running) {
            clearTrackViews(identifier)
            invalidate()
            statusIconViewDrawers[identifier]?.hideStatusIcon()
        }
    }

    override fun pause() {
        // Unlike stop, pause keeps tracks drawing and marks every icon position valid again.
        running = true
        invalidate()

        statusIconViewDrawers.forEach { (_, item) ->
            item.isPositionValid = true
        }
    }

    /**
     * Only the icon controllers receive the new style; highlight views already on screen are left
     * as they are.
     */
    override fun setHighlightStyle(style: BarcodePickViewHighlightStyle) {
        statusIconViewDrawers.forEach {
            it.value.highlightStyle = style
        }
    }

    /**
     * Tears down one identifier: clears its click listener, detaches its view, empties and parks
     * its container for reuse, then hides and drops its icon controller.
     */
    private fun clearTrackViews(identifier: Int) {
        drawingData.remove(identifier)?.also { drawingInfo ->
            drawingInfo.view.setOnClickListener(null)
            drawingInfo.view.removeFromSuperview()
        }
        viewContainers.remove(identifier)?.also {
            it.removeAllViews()
            it.removeFromSuperview()
            viewContainerCache.add(it)
        }

        statusIconViewDrawers[identifier]?.hideStatusIcon()
        statusIconViewDrawers.remove(identifier)
    }

    private fun onReceiveAnchorUpdate(trackedObject: TrackedObject, state: BarcodePickState) {
        val highlightItem = drawingData[trackedObject.identifier] ?: return
        val statusIcon = statusIconViewDrawers[trackedObject.identifier] ?: return

        val elements = statusIcon.cache.getElements(
            trackedObject.data,
            state,
            highlightItem.pickState
        )

        elements?.style?.also { style ->
            statusIcon.showStatusIcon(
                trackedObject,
                style,
                statusIcon.drawDataFactory.createHighlight(trackedObject, state, highlightItem.pickState)
            )
        }
    }

    /**
     * A parked container was detached when it was released, so the parent check re-adds it to the
     * overlay at full size.
     */
    private fun obtainViewContainer(context: Context, identifier: Int): FrameLayout =
        viewContainers[identifier]
            ?: (viewContainerCache.removeFirstOrNull() ?: FrameLayout(context)).also {
                viewContainers[identifier] = it
                if (it.parent == null) {
                    container.addView(
                        it,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
}
