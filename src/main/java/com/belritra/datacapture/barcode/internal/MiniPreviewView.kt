package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

/**
 * The touch surface over the mini preview: a long press drags the preview, and a tap goes to the
 * presenter. [positionTracker] tells where the preview stands.
 */
internal class MiniPreviewView(toolbar: ToolbarContainer, stateManager: SparkScanStateManager) : View(toolbar.context) {

    internal class PositionTracker(val stateManager: SparkScanStateManager, val view: View)

    /**
     * The tracker is given the toolbar, not this view, so preview positions are measured on the
     * container the drag moves.
     */
    val positionTracker = PositionTracker(stateManager, toolbar)

    var presenter: SparkScanViewPresenter? = null

    init {
        setOnTouchListener(
            DraggableTouchListener(context, stateManager, toolbar).apply {
                // Only a gesture that ends as a click reaches the presenter, so a drag never
                // counts as a tap. Taps before a presenter is set are dropped.
                dragEndCallback = { gesture -> if (gesture == GestureEvent.CLICK) presenter?.onMiniPreviewTapped() }
            }
        )
    }
}
