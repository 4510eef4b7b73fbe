/*
 * Sizes the mini preview and its layout area, and routes clicks on the size button to the
 * presenter. The container and toolbar are held only through weak references, so this controller
 * does not keep them alive. computeMiniPreviewSize derives the preview's width and height from the
 * group's shorter side, clamped to MiniPreviewDimensions bounds. computeLayoutSizes derives the
 * space for the surrounding layout from the corrected group size.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.core.internal.sdk.extensions.getCorrectedViewSize
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

internal class MiniPreviewController(container: ToolbarContainer, toolbarInfo: ToolbarContainer) {

    internal val containerRef = WeakReference<ToolbarContainer>(container)
    internal val toolbarRef = WeakReference<ToolbarContainer>(toolbarInfo)
    internal var presenter: SparkScanViewPresenter? = null
    internal var miniPreviewRef = WeakReference<ViewGroup?>(null)

    internal var miniPreviewSize = SparkScanMiniPreviewSize.REGULAR

    internal val sizeButton: ContextBoundView = ContextBoundView(container.context).apply {
        setOnClickListener(::onButtonClicked)
    }

    /**
     * Does nothing while no presenter is set.
     */
    private fun onButtonClicked(view: View) {
        presenter?.onPreviewButtonClicked()
    }

    internal fun computeMiniPreviewSize(
        group: ViewGroup,
        isLandscapeLayout: Boolean
    ): Pair<Int, Int> {
        val minSizePx = min(group.width, group.height)
        val availableHeight = max(group.width, group.height)
        // A touchable toolbar raises the share of the shorter side from 0.5 to 0.6; a cleared
        // reference counts as not touchable.
        val toolbarInfo = toolbarRef.get() as SparkScanViewMiniPreview?
        val sizeMultiplier = if (toolbarInfo?.isTouchable() == true) 0.6f else 0.5f
        // For a 400 by 800 px group with a toolbar that is not touchable, proposedSizePx is 400 *
        // 0.5 = 200.
        val proposedSizePx = (minSizePx * sizeMultiplier).toInt()
        val maxSize = MiniPreviewDimensions.maxMiniPreviewSize.value.toInt()
        val minSize = MiniPreviewDimensions.minMiniPreviewSize.value.toInt()

        // A group that has not been laid out yet has zero size, so the maximum square is returned.
        if (proposedSizePx <= 0) {
            return maxSize to maxSize
        }

        return if (isLandscapeLayout) {
            val width =
                (proposedSizePx - MiniPreviewDimensions.horizontalMargin.value.toInt()).coerceIn(
                    minSize,
                    maxSize
                )
            val height =
                (proposedSizePx - MiniPreviewDimensions.verticalMargin.value.toInt()).coerceIn(
                    minSize,
                    maxSize
                )
            width to height
        } else {
            // Portrait gives a square capped at half the longer side less the vertical margin, and
            // at maxSize. The cap is kept at least minSize because coerceIn throws when its upper
            // bound is below its lower bound.
            val size = proposedSizePx.coerceIn(
                minSize,
                min(availableHeight / 2 - MiniPreviewDimensions.verticalMargin.value.toInt(), maxSize).coerceAtLeast(
                    minSize
                )
            )
            size to size
        }
    }

    internal companion object {
        fun computeLayoutSizes(
            group: ViewGroup,
            isLandscapeLayout: Boolean
        ): Pair<Int, Int> {
            val size = group.getCorrectedViewSize(isLandscapeLayout)
            val availableWidth = size.width
            val availableHeight = size.height

            // Landscape uses half the height and the full width, while portrait uses half the
            // width. Either way both sides lose margins and end no larger than maxLayoutSize.
            val layoutHeightPx = if (isLandscapeLayout) {
                (availableHeight / 2) - MiniPreviewDimensions.verticalMargin.value.toInt()
            } else {
                minOf(
                    availableHeight,
                    MiniPreviewDimensions.maxLayoutSize.value.toInt()
                ) - (MiniPreviewDimensions.horizontalMargin.value.toInt() * 2)
            }
            val layoutWidthPx = if (isLandscapeLayout) {
                availableWidth - (MiniPreviewDimensions.horizontalMargin.value.toInt() * 2)
            } else {
                minOf(
                    availableWidth / 2,
                    MiniPreviewDimensions.maxLayoutSize.value.toInt()
                ) - (MiniPreviewDimensions.horizontalMargin.value.toInt() * 2)
            }

            return layoutWidthPx.coerceAtMost(MiniPreviewDimensions.maxLayoutSize.value.toInt()) to
                    layoutHeightPx.coerceAtMost(MiniPreviewDimensions.maxLayoutSize.value.toInt())
        }
    }
}
