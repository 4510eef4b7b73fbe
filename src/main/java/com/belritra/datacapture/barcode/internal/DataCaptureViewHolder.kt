/*
 * Sizes and positions a capture view (child 0) and an optional panel (child 1) inside this
 * container according to sizingPolicy, then reports the resulting geometry to listeners. onMeasure
 * decides how the two children share the space, and onLayout places them. A layout-change listener
 * added in init then builds a Measurements snapshot and, when it differs from the stored one,
 * pushes it to every ViewPositionerListener. sizeCategoryFor is shared by layout and notification,
 * and classifies the space beside the capture view unless sizeCategoryOverride is set. Portrait
 * means height strictly greater than width.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory
import com.belritra.datacapture.core.internal.sdk.extensions.imeInset
import com.belritra.datacapture.core.internal.sdk.utils.dpFromPx
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.min
import kotlin.math.roundToInt

internal class DataCaptureViewHolder(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Defaults to AspectRatio. The setter requests a layout so that measuring and placement rerun
     * with the new policy, and this includes the assignment made from XML in init.
     */
    var sizingPolicy: PanelSize = AspectRatio
        set(value) {
            field = value
            // Trigger a view layout pass.
            requestLayout()
        }

    /**
     * Holds the last snapshot sent to listeners; it is replaced only in notifyMeasurementsChanged,
     * after an equality check, so unchanged layouts notify nobody.
     */
    var measurements = Measurements()
    /**
     * When non-null, sizeCategoryFor returns this value instead of computing a category from the
     * free space.
     */
    var sizeCategoryOverride: ScreenSizeCategory? = null

    /**
     * Notified in list order by notifyMeasurementsChanged; callers add and remove entries
     * directly.
     */
    val listeners: ArrayList<ViewPositionerListener> = arrayListOf()

    init {
        // XML attributes are read only when inflating with an AttributeSet; programmatic
        // construction keeps AspectRatio.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.DataCaptureViewHolder, defStyleAttr, 0
            )
            try {
                // Mode 1 parses sizingRatio (e.g. "4:3"), and a missing or unparsable ratio keeps
                // the current policy. Mode 2 reads sizingFixedPanelSize in pixels, defaulting to
                // 168dp, for FixedPanelSize. Any other value keeps AspectRatio.
                sizingPolicy = when (array.getInt(R.styleable.DataCaptureViewHolder_sizingMode, 0)) {
                    1 -> {
                        val ratio = array.getString(R.styleable.DataCaptureViewHolder_sizingRatio)
                            ?.let(::parseRatio)

                        ratio?.let(::RatioValue) ?: sizingPolicy
                    }
                    2 -> {
                        val dimension = array.getDimensionPixelSize(
                            R.styleable.DataCaptureViewHolder_sizingFixedPanelSize,
                            168.pxFromDp(context)
                        )
                        // The pixel value is converted back to whole dp; for example, 168.5 dp
                        // rounds to 169.
                        val panelSize = dimension.dpFromPx(context).roundToInt()

                        FixedPanelSize(panelSize)
                    }
                    else -> sizingPolicy
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                array.recycle()
            }
        }
        // Runs after each layout pass, when child bounds are final, so listeners see placed
        // rectangles rather than measured sizes.
        addOnLayoutChangeListener { view, newL, newT, newR, newB, oldL, oldT, oldR, oldB ->
            notifyMeasurementsChanged(view, newL, newT, newR, newB, oldL, oldT, oldR, oldB)
        }
        // Lets children draw outside their own bounds, since the panel may be positioned over the
        // capture view.
        clipChildren = false
    }

    private fun notifyMeasurementsChanged(
        view: View,
        newL: Int,
        newT: Int,
        newR: Int,
        newB: Int,
        oldL: Int,
        oldT: Int,
        oldR: Int,
        oldB: Int
    ) {
        // Uses this view's current size; the coordinates passed to the layout-change callback are
        // ignored.
        val containerWidth = width
        val containerHeight = height
        val isPortrait = containerHeight > containerWidth

        // With no capture view, an empty Measurements() is produced, which still notifies
        // listeners if the previous snapshot differed.
        val dataCaptureView = getChildAt(0)

        val newMeasurements = if (dataCaptureView == null) {
            Measurements()
        } else {
            val sizeCategory = sizeCategoryFor(
                dataCaptureView,
                containerWidth,
                containerHeight,
                isPortrait
            )

            val dataCaptureViewRect = Rect(
                dataCaptureView.left,
                dataCaptureView.top,
                dataCaptureView.right,
                dataCaptureView.bottom
            )

            val viewPositioner = getChildAt(1)
            val viewPositionerRect = viewPositioner?.let {
                Rect(it.left, it.top, it.right, it.bottom)
            }

            // This is the distance from the container's far edge to the nearer of the panel's
            // leading edge and the capture view's far edge. In portrait, with height 2000, panel
            // top 1700 and capture bottom 1664, it gives 2000 - 1664 = 336. Without a panel,
            // Int.MAX_VALUE makes the capture edge win.
            val overlap = if (isPortrait) {
                containerHeight - min(viewPositionerRect?.top ?: Int.MAX_VALUE, dataCaptureViewRect.bottom)
            } else {
                containerWidth - min(viewPositionerRect?.left ?: Int.MAX_VALUE, dataCaptureViewRect.right)
            }

            // True only when the capture view exactly matches the container, as the AspectRatio
            // policy measures it.
            val isFullScreen =
                dataCaptureView.width == containerWidth && dataCaptureView.height == containerHeight

            // isKeyboardVisible needs a positive IME inset; before attachment rootWindowInsets is
            // null and counts as 0.
            Measurements(
                isTallFormFactor = isPortrait,
                screenSizeCategory = sizeCategory,
                cameraViewRect = dataCaptureViewRect,
                buttonsViewRect = viewPositionerRect,
                marginToCameraAndButtons = overlap,
                fullScreen = isFullScreen,
                isKeyboardVisible = (rootWindowInsets?.imeInset ?: 0) > 0
            )
        }

        // Check equality and notify listeners.
        if (measurements != newMeasurements) {
            measurements = newMeasurements

            // On its first notification a listener is marked measured and, if enabled and ready,
            // is made visible and updated. Every listener, new or not, then gets update().
            listeners.forEach {
                if (!it.hasMeasured) {
                    it.hasMeasured = true
                    if (it.isEnabled && it.isReady) {
                        it.view.visibility = View.VISIBLE
                        it.update()
                    }
                }

                it.update()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // More than two children throws IllegalStateException here and in onLayout.
        check(childCount <= 2) {
            "DataCaptureViewHolder supports at most two children"
        }

        // The container always takes the full size from the specs, whatever their mode; the policy
        // only splits that space between the children.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val isPortrait = height > width

        when (val p = sizingPolicy) {
            is AspectRatio -> {
                // The capture view fills the container exactly.
                getChildAt(0)?.run {
                    val viewSpecs = listOf(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                    measure(viewSpecs.first(), viewSpecs.last())
                }

                // The panel is measured against a container-sized EXACTLY spec using its own
                // layout params, so MATCH_PARENT fills the container and WRAP_CONTENT is capped by
                // it.
                getChildAt(1)?.run {
                    val layoutParams = this.layoutParams
                    val viewHolderSpecs = listOf(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                    val positionerSpecs = listOf(
                        getChildMeasureSpec(viewHolderSpecs.first(), 0, layoutParams.width),
                        getChildMeasureSpec(viewHolderSpecs.last(), 0, layoutParams.height)
                    )
                    measure(positionerSpecs.first(), positionerSpecs.last())
                }
            }
            is RatioValue -> {
                val realRatio = p.ratio

                getChildAt(0)?.run {
                    // The ratio is width over height in landscape and is inverted in portrait, so
                    // 4:3 becomes 0.75.
                    val ratio = when {
                        isPortrait -> 1f / realRatio.toFloat()
                        else -> realRatio.toFloat()
                    }

                    // Despite its name, this is the height the capture view would need at full
                    // width.
                    val rawWidth = width / ratio

                    // The pair is (height, width). If full width fits, keep it; otherwise use full
                    // height and narrow the width. Portrait 4:3 at width 1080 gives rawWidth 1440:
                    // a height of 2000 yields 1440 x 1080, while a height of 1200 yields 1200 x
                    // 900.
                    val dataCaptureViewDimensions: Pair<Int, Int> =
                        if (rawWidth <= height) {
                            rawWidth.toInt() to width
                        } else {
                            height to (height * ratio).toInt()
                        }

                    // The width spec comes first, taken from the pair's second element.
                    val dataCaptureViewSpecs = listOf(
                        MeasureSpec.makeMeasureSpec(
                            dataCaptureViewDimensions.second,
                            MeasureSpec.EXACTLY
                        ),
                        MeasureSpec.makeMeasureSpec(
                            dataCaptureViewDimensions.first,
                            MeasureSpec.EXACTLY
                        )
                    )

                    measure(dataCaptureViewSpecs.first(), dataCaptureViewSpecs.last())
                }

                getChildAt(1)?.run {
                    val layoutParams = this.layoutParams
                    val viewHolderSpecs = listOf(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    )
                    val positionerSpecs = listOf(
                        getChildMeasureSpec(viewHolderSpecs.first(), 0, layoutParams.width),
                        getChildMeasureSpec(viewHolderSpecs.last(), 0, layoutParams.height)
                    )
                    measure(positionerSpecs.first(), positionerSpecs.last())
                }
            }
            is FixedPanelSize -> run {
                // The panel gets the fixed size along the long axis and the full cross-axis size,
                // and the capture view gets the rest. For 1080 x 2000 portrait with a 336-pixel
                // panel, the capture view is 1080 x 1664 and the panel 1080 x 336. If either child
                // is missing, neither is measured, though setMeasuredDimension still runs.
                val panelDimension = p.sizeDp.pxFromDp(context)
                val dataCaptureView = getChildAt(0) ?: return@run
                val otherView = getChildAt(1) ?: return@run

                val dataCaptureViewDimensions: Pair<Int, Int> = when {
                    isPortrait -> width to height - panelDimension
                    else -> width - panelDimension to height
                }

                val otherViewDimensions: Pair<Int, Int> = when {
                    isPortrait -> width to panelDimension
                    else -> panelDimension to height
                }

                val dataCaptureViewSpecs = listOf(
                    MeasureSpec.makeMeasureSpec(
                        dataCaptureViewDimensions.first,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        dataCaptureViewDimensions.second,
                        MeasureSpec.EXACTLY
                    )
                )

                val otherViewSpecs = listOf(
                    MeasureSpec.makeMeasureSpec(
                        otherViewDimensions.first,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        otherViewDimensions.second,
                        MeasureSpec.EXACTLY
                    )
                )

                dataCaptureView.measure(dataCaptureViewSpecs.first(), dataCaptureViewSpecs.last())
                otherView.measure(otherViewSpecs.first(), otherViewSpecs.last())
            }
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        check(childCount <= 2) {
            "DataCaptureViewHolder supports at most two children"
        }
        // Nothing is placed without a capture view; positions come from the sizes set in
        // onMeasure.
        val dataCaptureView = getChildAt(0) ?: return
        val width = r - l
        val height = b - t
        val isPortrait = height > width

        when (sizingPolicy) {
            is FixedPanelSize -> {
                val first = getChildAt(0) ?: return
                val last = getChildAt(1) ?: return

                // The capture view sits at the origin and the panel follows it, centered on the
                // cross axis; in the portrait example above, the panel lands at (0, 1664).
                first.layout(0, 0, first.measuredWidth, first.measuredHeight)

                val positions: Pair<Int, Int> =
                    if (isPortrait) {
                        (width - last.measuredWidth) / 2 to first.measuredHeight
                    } else {
                        first.measuredWidth to (height - last.measuredHeight) / 2
                    }
                last.layout(
                    positions.first,
                    positions.second,
                    last.measuredWidth + positions.first,
                    last.measuredHeight + positions.second
                )
            }
            is AspectRatio, is RatioValue -> {
                // Uses the same category that notifyMeasurementsChanged reports, computed from the
                // space left beside the measured capture view.
                val currentSizeCategory = sizeCategoryFor(
                    dataCaptureView,
                    width,
                    height,
                    isPortrait
                )

                val dataCaptureViewWidth = dataCaptureView.measuredWidth
                val dataCaptureViewHeight = dataCaptureView.measuredHeight

                // In portrait the capture view is centered horizontally and is centered vertically
                // only for LARGE; otherwise it is pinned to the top so the free space collects
                // below. Landscape mirrors this on the other axis.
                val layout = if (isPortrait) {
                    val finalLeft = (width - dataCaptureViewWidth) / 2
                    val finalTop =
                        if (currentSizeCategory == ScreenSizeCategory.LARGE) {
                            (height - dataCaptureViewHeight) / 2
                        } else {
                            0
                        }

                    Rect(
                        finalLeft,
                        finalTop,
                        finalLeft + dataCaptureViewWidth,
                        finalTop + dataCaptureViewHeight
                    )
                } else {
                    val finalLeft = if (currentSizeCategory == ScreenSizeCategory.LARGE) {
                        (width - dataCaptureViewWidth) / 2
                    } else {
                        0
                    }
                    val finalTop = (height - dataCaptureViewHeight) / 2

                    Rect(
                        finalLeft,
                        finalTop,
                        finalLeft + dataCaptureViewWidth,
                        finalTop + dataCaptureViewHeight
                    )
                }

                dataCaptureView.layout(layout.left, layout.top, layout.right, layout.bottom)

                val otherView = getChildAt(1) ?: return

                // This is the gap kept inside the capture view's edge when the category is SMALL.
                val margin = 10.pxFromDp(context)

                // Get the ShutterButtonLayoutParams of the second child
                val layout2 = otherView.layoutParams as? ShutterButtonLayoutParams

                // Find the shutter button by its ID if we're dealing with a ViewGroup
                val shutterButtonId = layout2?.shutterButtonId ?: NO_ID
                // Looked up only when the panel is a ViewGroup and its layout params carry a
                // shutterButtonId.
                val shutterButton: View? = if (otherView is ViewGroup && shutterButtonId != NO_ID) {
                    otherView.findViewById(shutterButtonId)
                } else {
                    null
                }

                // For ViewGroups, layout at 0,0 and let the child do the positioning
                if (shutterButton != null) {
                    // This layout also fixes the shutter's left and top, which are read below as
                    // its offset inside the panel.
                    otherView.layout(0, 0, otherView.measuredWidth, otherView.measuredHeight)
                }

                // If the view is actually the shutter with a modified touch area...
                // ...re-center so that the shutter looks visually centered in the panel.
                val horizontalAdjustment =
                    if (layout2 != null && layout2.shutterButtonWidth > 0 && shutterButton != null) {
                        (shutterButton.measuredWidth - layout2.shutterButtonWidth) / 2
                    } else {
                        0
                    }

                // Use the shutter button size when it was found, otherwise the panel size.
                val effectiveWidth = shutterButton?.measuredWidth ?: otherView.measuredWidth
                val effectiveHeight = shutterButton?.measuredHeight ?: otherView.measuredHeight

                // The shutter button's current offset from 0,0 (where it's laid out relative to the panel)
                val shutterTopOffset = shutterButton?.top ?: 0
                val shutterLeftOffset = shutterButton?.left ?: 0

                // bottom is the capture view's far edge along the long axis, and otherViewMargin
                // is the free space past it, e.g. 2000 - 1440 = 560 in portrait.
                val bottom = if (isPortrait) layout.bottom else layout.right
                val otherViewMargin = (if (isPortrait) height else width) - bottom

                // Center positions: find where the shutter button should be centered
                val centerX = (width - effectiveWidth) / 2
                val centerY = (height - effectiveHeight) / 2

                // Compute where we want the shutter button in this view's coordinate system
                val desiredX = when {
                    // In portrait the shutter is centered horizontally. In landscape, SMALL places
                    // it margin inside the capture view's right edge, and other categories center
                    // it in the free strip.
                    isPortrait -> centerX
                    currentSizeCategory == ScreenSizeCategory.SMALL -> {
                        bottom - effectiveWidth - margin
                    }
                    else -> bottom + (otherViewMargin - effectiveWidth) / 2
                }

                // For a non-SMALL portrait with bottom 1440, free space 560 and shutter height
                // 200, the target Y is 1440 + 180 = 1620.
                val desiredY = when {
                    isPortrait -> {
                        when (currentSizeCategory) {
                            ScreenSizeCategory.SMALL -> {
                                // The shutter overlaps the capture view; bottom 1440, height 200
                                // and a 20-pixel margin give 1220.
                                bottom - effectiveHeight - margin
                            }
                            else -> {
                                // For other sizes, center in the space below the data capture view
                                bottom + (otherViewMargin - effectiveHeight) / 2
                            }
                        }
                    }
                    else -> centerY
                }

                // Apply horizontal adjustment for small size in landscape mode
                val adjustedX = if (currentSizeCategory == ScreenSizeCategory.SMALL && !isPortrait) {
                    // horizontalAdjustment is half of the measured minus the declared shutter
                    // width, e.g. (120 - 80) / 2 = 20, and is 0 unless both are known. SMALL
                    // landscape shifts X by it, and SMALL portrait shifts Y.
                    desiredX + horizontalAdjustment
                } else {
                    desiredX
                }

                // Apply vertical adjustment for small size in portrait mode
                val adjustedY = if (currentSizeCategory == ScreenSizeCategory.SMALL && isPortrait) {
                    desiredY + horizontalAdjustment
                } else {
                    desiredY
                }

                // Position for laying out otherView (the panel).
                val positions = adjustedX - shutterLeftOffset to adjustedY - shutterTopOffset

                // Subtracting the shutter's offset inside the panel makes the shutter, not the
                // panel's corner, land on the target. A target of (440, 1620) with the shutter at
                // (100, 50) lays the panel out from (340, 1570); without a shutter the offsets are
                // 0.
                otherView.layout(
                    positions.first,
                    positions.second,
                    positions.first + otherView.measuredWidth,
                    positions.second + otherView.measuredHeight
                )
            }
        }
    }

    /**
     * Rejecting other params makes ViewGroup convert them through generateLayoutParams(p) when a
     * child is added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is ShutterButtonLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // Children added without params fill the parent.
        return ShutterButtonLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return ShutterButtonLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return ShutterButtonLayoutParams(p)
    }

    /**
     * The free space along the long axis beside the measured capture view, in dp, decides the
     * category: under 120 is SMALL, under 200 is MID, otherwise LARGE. For example, 2000 - 1664 =
     * 336 pixels is 168 dp at density 2, so MID.
     */
    fun sizeCategoryFor(
        dataCaptureView: View,
        width: Int,
        height: Int,
        isPortrait: Boolean
    ): ScreenSizeCategory {
        return sizeCategoryOverride ?: let {
            val container = if (isPortrait) height else width

            val available = container - if (isPortrait) {
                dataCaptureView.measuredHeight
            } else {
                dataCaptureView.measuredWidth
            }
            val availableDp = available.dpFromPx(context)

            when {
                availableDp < 120.0f -> ScreenSizeCategory.SMALL
                availableDp < 200.0f -> ScreenSizeCategory.MID
                else -> ScreenSizeCategory.LARGE
            }
        }
    }

    private companion object {
        /**
         * Accepts exactly two colon-separated integers with spaces allowed, so " 16 : 9 " gives
         * 16/9. A zero denominator, any other part count or non-numeric text returns null.
         */
        private fun parseRatio(ratio: String): Rational? {
            return try {
                ratio.split(":")
                    .takeIf { it.size == 2 }
                    ?.map { it.trim().toInt() }
                    ?.takeIf { it.last() != 0 }
                    ?.let { Rational(it.first(), it.last()) }
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
