/*
 * Shows a pick status popover, a coloured content pill with icon and text plus an optional arrow
 * tip, placed next to a barcode's quadrilateral by a PopoverLayoutManager. updatePosition needs a
 * measured view inside a FrameLayout parent; before measurement it only records the quad and
 * anchor, and onSizeChanged replays them once width and height are known. setStatus fills colours,
 * icon and text and picks the height from whether the arrow shows, while applyAnchor orders the
 * pill's icon and text and places it beside the tip.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class PickStatusView(context: Context) : RelativeLayout(context) {

    var referenceQuad: Quadrilateral? = null
    var size: Size2? = null

    val iconView: TipStatusIconView = TipStatusIconView(context)
    val contentView: ArStatusIconView = ArStatusIconView(context)

    /**
     * The positioner reads this view's referenceQuad and size, so both must be set before
     * position runs.
     */
    internal val positioner: PopoverLayoutManager = PopoverLayoutManager(
        ValueProvider(this),
        ViewStateLambda(this),
        OwnerFieldLambda(this)
    )
    /**
     * Last requested anchor, kept so onSizeChanged can reposition with it.
     */
    var anchor: LabelPosition = BarcodeUiDefaults.defaultPopoverPosition

    init {
        val contentLayoutParams = RelativeLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(contentView, contentLayoutParams)
        addView(iconView, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        // FrameLayout params because updatePosition only positions the view when its parent is a
        // FrameLayout.
        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    fun updatePosition(quadrilateral: Quadrilateral, anchor: LabelPosition) {
        // Unmeasured view: store the target and wait; size keeps its old value until a measured
        // call sets it.
        if (width <= 0 || height <= 0) {
            referenceQuad = quadrilateral
            this.anchor = anchor
            return
        }

        // A missing or non-FrameLayout parent returns before anything is stored, leaving the
        // previous quad and anchor.
        val root = this.parent as? FrameLayout ?: return

        this.anchor = anchor

        referenceQuad = quadrilateral
        // Set just before position so the positioner reads the current measured size.
        size = Size2(this.width, this.height)
        positioner.position(this, root)

        // Rotation, margins and the rule placing the tip beside the text container all follow the
        // same tip position.
        iconView.applyRotation(anchor.toTipPosition())
        iconView.applyMargins(anchor.toTipPosition())
        iconView.applyRelativeRule(anchor.toTipPosition(), R.id.sc_ar_status_icon_text_container)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Replays the last stored quad; nothing happens if updatePosition was never called.
        referenceQuad?.let { quad ->
            updatePosition(quad, anchor)
        }
    }

    fun setStatus(
        showArrow: Boolean,
        icon: BelritraIcon,
        text: String?,
        textColor: Int,
        color: Int
    ) {
        (contentView.background as? GradientDrawable)?.setColor(color)
        contentView.iconView.setImageDrawable(icon.getDrawable(contentView.context))
        contentView.textView.text = text
        contentView.textView.setTextColor(textColor)

        // GONE removes the arrow from layout; its tint always matches the pill colour.
        iconView.visibility = if (showArrow) View.VISIBLE else View.GONE
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // If this changes the height, onSizeChanged repositions the view against the stored quad.
        layoutParams = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            if (showArrow) {
                PixelSizeHolder.lazySizeSum.value
            } else {
                LazyDefaults.lazyDoubledSum.value
            }
        )
    }

    fun applyAnchor(anchor: LabelPosition, showContent: Boolean) {
        // RIGHT puts text before the icon, aligned to the end; every other anchor puts the icon
        // first.
        if (anchor == LabelPosition.RIGHT) {
            contentView.removeAllViews()
            contentView.addView(contentView.textView)
            contentView.addView(contentView.iconView)
            contentView.textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            contentView.removeAllViews()
            contentView.addView(contentView.iconView)
            contentView.addView(contentView.textView)
            contentView.textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        val layoutParams = contentView.layoutParams as RelativeLayout.LayoutParams
        // Both placement rules are cleared first so a previous anchor's rule never lingers, even
        // when content is hidden.
        layoutParams.removeRule(RelativeLayout.RIGHT_OF)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)

        if (!showContent) {
            return
        }

        // The margin is half the gap between the two sizes, e.g. 48 and 24 give 12.
        val square1 = LazyDefaults.lazyDoubledSum.value
        val square2 = StatusIconDimensions.iconSize.value
        val square = square1 - square2
        val midAxis = square / 2f

        when (anchor) {
            LabelPosition.RIGHT -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.rightMargin = midAxis.toInt()
            }
            LabelPosition.LEFT -> {
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.sc_ar_status_icon_tip)
                layoutParams.leftMargin = midAxis.toInt()
            }
            else -> {}
        }

        contentView.layoutParams = layoutParams
    }

    fun setArrowX(x: Float) {
        iconView.x = x
    }
}
