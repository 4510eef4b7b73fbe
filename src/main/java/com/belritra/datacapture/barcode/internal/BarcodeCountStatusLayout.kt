/*
 * Displays status icons as child views: one per custom icon, then one per active status. Children
 * are reused by position, and created or removed as the count changes. Changes to each child are
 * posted through StatusIconChildView.mainThreadHelper rather than applied directly. After
 * hideIcons has run, the layout is in an animated mode, in which later updateContent calls start a
 * scanning animation and make icons visible instead of only refreshing their visibility. The view
 * measures as a square sized by its number of icon children.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.icon.BelritraIcon

import kotlin.math.max

internal class BarcodeCountStatusLayout(context: Context) : FrameLayout(context) {

    /**
     * Children in display order; the running index i in updateContent addresses iconViews[i].
     */
    internal val iconViews = mutableListOf<StatusIconChildView>()

    private val iconMode = IconLoadMode.OnDemand

    /**
     * Set to true by hideIcons. Nothing in this class sets it back, so every later updateContent
     * call takes the animated branch.
     */
    private var animated = false

    internal val iconSize: Int = 32.pxFromDp(context)

    /**
     * Centered shimmer at icon size; this class only ever hides it.
     */
    internal val placeholderView = ShimmerView(context, null, 0).apply {
        layoutParams = FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER)
        visibility = View.GONE
    }.also { addView(it) }

    /**
     * Shows one child view per custom icon, followed by one per status in sorted order.
     * Child views that are no longer needed are removed.
     */
    fun updateContent(
        activeStatuses: Set<BarcodeCountStatus>,
        statusIcons: Set<BelritraIcon>
    ) {
        placeholderView.visibility = View.GONE
        // Example: 2 custom icons and 1 status with 5 existing children. The last 2 children are
        // removed and the other 3 reused, with indices 0 and 1 for the icons and 2 for the status.
        val statusCount = activeStatuses.size + statusIcons.size
        // Trimming from the end keeps the remaining children at their indices. With a count of 0,
        // every child is removed and nothing else runs.
        while (iconViews.size > statusCount) {
            removeView(iconViews.removeLastOrNull())
        }
        if (statusCount > 0) {
            var i = 0
            for (icon in statusIcons) {
                // When i equals the list size, the default lambda creates the child, adds it to
                // the layout and appends it, so i stays aligned with iconViews.
                val iconView = iconViews.getOrElse(i++) {
                    StatusIconChildView(context, iconMode).apply {
                        layoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
                        this@BarcodeCountStatusLayout.addView(this)
                        iconViews.add(this)
                    }
                }
                StatusIconChildView.mainThreadHelper.runOnMainThread(IconImageUpdater(iconView, icon))

                if (animated) {
                    // A child already marked as animating gets no second animation. The flag is
                    // set before posting, so repeated updates don't queue duplicates.
                    if (!iconView.isAnimating) {
                        iconView.isAnimating = true
                        val callback =
                            GuidanceCallback(iconView, animate = false)
                        StatusIconChildView.mainThreadHelper
                            .runOnMainThread(
                                MainThreadAnimationUpdate(
                                    iconView,
                                    toScanning = true,
                                    hide = false,
                                    callback
                                )
                            )
                    }
                    iconView.setVisible(
                        visible = true,
                        animated = false
                    )
                } else {
                    // Outside animated mode, only updateVisibility is called on the child.
                    iconView.updateVisibility(false)
                }
            }
            // Statuses follow the custom icons in their natural sort order, so the same set always
            // fills the same positions.
            for (status in activeStatuses.sorted()) {
                val icon = iconViews.getOrElse(i++) {
                    StatusIconChildView(context, iconMode).apply {
                        layoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
                        this@BarcodeCountStatusLayout.addView(this)
                        iconViews.add(this)
                    }
                }
                StatusIconChildView.mainThreadHelper
                    .runOnMainThread(
                        MainThreadStatusUpdate(
                            icon,
                            BarcodeCountStatusInternal(status)
                        )
                    )

                if (animated) {
                    if (!icon.isAnimating) {
                        icon.isAnimating = true
                        val callback =
                            GuidanceCallback(icon, animate = false)
                        StatusIconChildView.mainThreadHelper
                            .runOnMainThread(
                                MainThreadAnimationUpdate(
                                    icon,
                                    toScanning = true,
                                    hide = false,
                                    callback
                                )
                            )
                    }
                    icon.setVisible(
                        visible = true,
                        animated = false
                    )
                } else {
                    icon.updateVisibility(false)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The side length is iconSize times the child count, with at least one icon. For example,
        // 3 children at 32 dp and density 2 give 192 px per side before resolveSize applies the
        // parent's limits.
        val desiredSize = max(iconViews.size * iconSize, iconSize)
        setMeasuredDimension(
            View.resolveSize(desiredSize, widthMeasureSpec),
            View.resolveSize(desiredSize, heightMeasureSpec)
        )
        // Children are measured against the incoming specs, not against the resolved size.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    fun hideIcons() {
        // Switches every later updateContent call into animated mode.
        animated = true
        placeholderView.visibility = View.GONE
        for (icon in iconViews) {
            // Only children not already animating receive a hide animation. Their flag is set
            // first, so repeated calls post it once.
            if (!icon.isAnimating) {
                icon.isAnimating = true
                val callback =
                    GuidanceCallback(
                        icon,
                        animate = true
                    )
                StatusIconChildView.mainThreadHelper
                    .runOnMainThread(
                        MainThreadAnimationUpdate(
                            icon,
                            toScanning = true,
                            hide = true,
                            callback
                        )
                    )
            }
        }
    }
}
