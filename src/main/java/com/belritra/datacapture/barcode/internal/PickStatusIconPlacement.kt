/*
 * Places and sizes a pick status icon relative to a highlight quadrilateral. computePosition
 * centres the icon on the quad's top-right corner and shifts it left when it would overflow the
 * parent's width, never past 0. computeIconSize scales the shorter highlight side by the
 * configured ratio and clamps it to the settings' min and max, given in dp and converted to
 * pixels.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup
import com.belritra.datacapture.barcode.pick.ui.BarcodePickStatusIconSettings
import com.belritra.datacapture.core.internal.sdk.common.geometry.getHeight
import com.belritra.datacapture.core.internal.sdk.common.geometry.getWidth
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.min

class PickStatusIconPlacement(
    val statusIconSettings: BarcodePickStatusIconSettings,
) : IconLayoutBehaviour {

    override fun computePosition(viewHolder: StatusIconHost, drawData: StatusIconDrawData): IconLayoutResult {
        // The corner with the largest x - y is the top-right one.
        val topRightCorner = listOf(
            drawData.location.topLeft,
            drawData.location.topRight,
            drawData.location.bottomRight,
            drawData.location.bottomLeft,
        ).maxBy { it.x - it.y }

        val viewHolderImpl = viewHolder as StatusIconViewHolder
        val horizontalOffset = topRightCorner.x.toInt() - (viewHolderImpl.iconSize / 2)
        val verticalOffset = topRightCorner.y.toInt() - (viewHolderImpl.iconSize / 2)

        val parent = viewHolderImpl.view.parent as? ViewGroup
        val parentWidth = parent?.width ?: 0
        // E.g. parent width 320, corner x 300, icon 40, padding 8: offset 280, remaining -8, so
        // the icon moves to 272.
        val remainingSpace = parentWidth - horizontalOffset - (viewHolderImpl.iconSize + viewHolderImpl.padding)

        var horizontalPosition = horizontalOffset
        val verticalPosition = verticalOffset

        if (remainingSpace < 0) {
            horizontalPosition += remainingSpace
            if (horizontalPosition < 0) {
                horizontalPosition = 0
            }
        }

        return IconLayoutResult(
            verticalPosition,
            horizontalPosition,
            false,
            0,
        )
    }

    override fun computeIconSize(viewHolder: StatusIconHost, drawData: StatusIconDrawData): Int {
        val highlightHeight = drawData.location.getHeight()
        val highlightWidth = drawData.location.getWidth()

        // minSize is never negative and maxSize never below it, so the dp range handed to coerceIn
        // is ordered; e.g. min 10, max 5 gives max 10.
        val minSize = 0.coerceAtLeast(statusIconSettings.minSize)
        val maxSize = statusIconSettings.maxSize.coerceAtLeast(minSize)

        var iconSize = (min(highlightHeight, highlightWidth) * statusIconSettings.ratioToHighlightSize).toInt()
        iconSize = iconSize.coerceIn(minSize.pxFromDp(), maxSize.pxFromDp())

        return iconSize
    }
}
