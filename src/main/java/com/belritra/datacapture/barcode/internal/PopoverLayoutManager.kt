package com.belritra.datacapture.barcode.internal

import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import kotlin.math.max

/**
 * Places a popover next to its item: on the anchor's side of the reference quadrilateral,
 * centred along that side, and kept inside the parent. The inputs are read at each placement.
 */
internal class PopoverLayoutManager(
    private val referenceQuad: () -> Quadrilateral?,
    private val anchor: () -> AnnotationPosition,
    private val size: () -> Size2?
) {

    fun position(view: View, parent: FrameLayout) {
        // Without a quad or a size there is nothing to place, and the view keeps its last
        // position.
        val quad = referenceQuad() ?: return
        val size = size() ?: return
        val xs = listOf(quad.topLeft.x, quad.topRight.x, quad.bottomRight.x, quad.bottomLeft.x)
        val ys = listOf(quad.topLeft.y, quad.topRight.y, quad.bottomRight.y, quad.bottomLeft.y)
        // The centre is taken from the bounding box of the corners, so a skewed quad still
        // centres.
        val centerX = (xs.min() + xs.max()) / 2
        val centerY = (ys.min() + ys.max()) / 2
        val (x, y) = when (anchor()) {
            // For example, a quad spanning y 100 to 200 with a popover height of 40 puts TOP at y
            // 60 and BOTTOM at y 200.
            AnnotationPosition.TOP -> centerX - size.width / 2 to ys.min() - size.height
            AnnotationPosition.BOTTOM -> centerX - size.width / 2 to ys.max()
            AnnotationPosition.LEFT -> xs.min() - size.width to centerY - size.height / 2
            AnnotationPosition.RIGHT -> xs.max() to centerY - size.height / 2
        }
        // max(0, …) keeps the range valid when the popover is larger than the parent. In that case
        // it pins to the left or top edge.
        view.x = x.coerceIn(0f, max(0f, parent.width - size.width))
        view.y = y.coerceIn(0f, max(0f, parent.height - size.height))
    }
}
