/*
 * Computes pixel margins and offsets for a count view layout, choosing different values when the
 * container has a wide aspect ratio. layoutViews must run first, because every method that tests
 * the aspect ratio reads the lateinit container. previewSize feeds the vertical offset and starts
 * at 0×0. All sizes are Ints, so every halving truncates.
 */
package com.belritra.datacapture.barcode.internal

import android.util.Size
import android.view.View
import android.widget.RelativeLayout

import com.belritra.datacapture.barcode.internal.ViewDimensions.Companion.bigIconSize
import com.belritra.datacapture.barcode.internal.ViewDimensions.Companion.mediumIconSize
import com.belritra.datacapture.barcode.internal.ViewDimensions.Companion.mediumInset
import com.belritra.datacapture.barcode.internal.ViewDimensions.Companion.padding
import com.belritra.datacapture.barcode.internal.ViewDimensions.Companion.smallMargin
import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.BarcodeCountViewUiLayoutHelper
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class CountViewLayoutHelper : BarcodeCountViewUiLayoutHelper {

    lateinit var container: RelativeLayout
    val containerView: View
        get() = container

    var previewSize: Size = Size(0, 0)

    override fun layoutViews(layout: RelativeLayout) {
        container = layout
    }

    val bottomOffset: Int
        get() = calculateBottomOffset()

    fun margin(margin: LayoutMargin): Int = when (margin) {
        LayoutMargin.Normal -> calculateMarginSize(MarginSize.Side)
    }

    fun edgeOffset(): Int = calculateBottomOffset()

    /**
     * Adds the pixels for 12 dp and half the 24 dp gap, then subtracts half of mediumInset with
     * integer division.
     */
    fun calculateTopOffset(): Int {
        return topMarginPx + gapHalfPx - mediumInset / 2
    }

    /**
     * Adds the pixels for 12 dp, 24 dp and 12 dp; bottomOffset and edgeOffset both return this
     * value.
     */
    fun calculateBottomOffset(): Int {
        return topMarginPx + gapSize + bottomMarginPx
    }

    // Only the wide layout subtracts the medium inset.
    fun calculateWideMarginSize(marginSize: MarginSize) =
        if (containerView.isWideAspectRatio()) {
            (when (marginSize) {
                MarginSize.Side -> wideSideMarginPx
                MarginSize.Top -> padding
            }) - mediumInset
        } else calculateMarginSize(marginSize)

    fun calculateMarginSize(marginSize: MarginSize) = if (containerView.isWideAspectRatio()) {
        when (marginSize) {
            MarginSize.Side -> wideSideMarginPx
            MarginSize.Top -> padding
        }
    } else {
        when (marginSize) {
            MarginSize.Side -> sideMarginPx
            MarginSize.Top -> smallMargin
        }
    }

    /**
     * Only the wide branch uses the preview height and honours addMediumInset; the narrow branch
     * uses the preview width and ignores the flag.
     */
    fun calculateVerticalOffset(addMediumInset: Boolean) = with(previewSize) {
        if (containerView.isWideAspectRatio()) {
            val progressBarSize = pxFromDp(140)
            val buttonSize = pxFromDp(40)
            // The first term reduces to (-padding - (height - 80 dp)) / 2 ... more precisely
            // (-padding - (height - 80 dp)/2)/2; for example, at 1 px per dp and a height of 400
            // the result is (-padding - 160)/2 + 130 - mediumIconSize.
            val offset = (buttonSize - (padding + buttonSize) - (height - pxFromDp(80)) / 2) / 2 +
                (height - progressBarSize) / 2 - mediumIconSize
            if (addMediumInset) offset + mediumInset else offset
        } else {
            val progressBarSize = pxFromDp(140)
            val innerSize = pxFromDp(80)
            val buttonSize = pxFromDp(40)
            val iconInset = (bigIconSize - buttonSize) / 2
            val halfWidth = width / 2
            val halfProgressBar = progressBarSize / 2
            (width - smallMargin - bigIconSize + iconInset +
                (halfWidth - halfProgressBar + (progressBarSize - innerSize) / 2 + innerSize) - buttonSize) / 2 -
                (halfWidth + halfProgressBar) - iconInset
        }
    }

    /**
     * Each value is converted from dp once, when the companion is first used, and then reused.
     */
    companion object {
        private val topMarginPx = pxFromDp(12)
        private val bottomMarginPx = pxFromDp(12)
        private val sideMarginPx = pxFromDp(25)
        private val wideSideMarginPx = pxFromDp(39)
        private val gapSize = pxFromDp(24)
        val headerMarginPx = pxFromDp(24)
        val shutterButtonMargin = pxFromDp(24)
        private val gapHalfPx = gapSize / 2
        val spacingPx = pxFromDp(16)
    }
}
