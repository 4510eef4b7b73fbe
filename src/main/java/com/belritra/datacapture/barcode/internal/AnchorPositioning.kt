/*
 * Places a small tip icon on one of four sides of a popover. applyRotation points the icon, and
 * toTipPosition maps a label side to that anchor. applyGravity, applyMargins and applyRelativeRule
 * place the icon inside its parent. Each of them casts layoutParams to a different type, so the
 * caller must pick the one that matches the parent layout. Every helper accepts only TOP_CENTER,
 * BOTTOM_CENTER, CENTER_LEFT and CENTER_RIGHT, and throws IllegalArgumentException for any other
 * anchor.
 */
package com.belritra.datacapture.barcode.internal

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.extensions.removeAllRules

/**
 * BOTTOM_CENTER is the unrotated pose, and the other sides turn from it. For example, TOP_CENTER
 * uses 180 degrees, which flips the icon upside down.
 */
internal fun TipStatusIconView.applyRotation(anchor: Anchor) {
    rotation = when (anchor) {
        Anchor.TOP_CENTER -> 180f
        Anchor.BOTTOM_CENTER -> 0f
        Anchor.CENTER_LEFT -> 90f
        Anchor.CENTER_RIGHT -> 270f
        else -> throw IllegalArgumentException("Unsupported anchor: $anchor")
    }
}

internal fun TipStatusIconView.applyGravity(anchor: Anchor) {
    val gravity =
        when (anchor) {
            Anchor.TOP_CENTER -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            Anchor.BOTTOM_CENTER -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            Anchor.CENTER_RIGHT -> Gravity.CENTER_VERTICAL or Gravity.END
            Anchor.CENTER_LEFT -> Gravity.CENTER_VERTICAL or Gravity.START
            else -> throw IllegalArgumentException("Unsupported anchor: $anchor")
        }
    // This fails with a cast exception unless the current layoutParams are
    // FrameLayout.LayoutParams. Assigning the params back makes the view request a new layout with
    // the gravity applied.
    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
        this.gravity = gravity
    }
}

internal fun TipStatusIconView.applyMargins(anchor: Anchor) {
    // The destructuring order is bottom, left, right, top, which differs from the left, top,
    // right, bottom order of setMargins. For TOP_CENTER, listOf(0, 0, 0, 1) yields top = 1, so the
    // icon gets a 1 px top margin on the anchored side only.
    val (bottom, left, right, top) = when (anchor) {
        Anchor.TOP_CENTER -> listOf(0, 0, 0, 1)
        Anchor.BOTTOM_CENTER -> listOf(1, 0, 0, 0)
        Anchor.CENTER_LEFT -> listOf(0, 1, 0, 0)
        Anchor.CENTER_RIGHT -> listOf(0, 0, 1, 0)
        else -> throw IllegalArgumentException("Unsupported anchor: $anchor")
    }
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Non-margin params are skipped silently by the safe cast. Reassigning the same params
        // object is what triggers a relayout with the new margins.
        setMargins(left, top, right, bottom)
        this@applyMargins.layoutParams = this
    }
}

internal fun TipStatusIconView.applyRelativeRule(anchor: Anchor, anchorViewId: Int?) {
    val layoutParams = layoutParams as RelativeLayout.LayoutParams
    // Clearing the old rules first stops a rule from an earlier anchor from lingering. For
    // example, ALIGN_PARENT_TOP would otherwise survive a switch to BOTTOM_CENTER.
    layoutParams.removeAllRules()
    when (anchor) {
        Anchor.TOP_CENTER -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        Anchor.BOTTOM_CENTER -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        Anchor.CENTER_LEFT -> {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        Anchor.CENTER_RIGHT -> {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            // Unlike CENTER_LEFT, this side is placed right of a sibling view rather than at the
            // parent edge. anchorViewId must therefore be non-null here, or the !! throws.
            layoutParams.addRule(RelativeLayout.RIGHT_OF, anchorViewId!!)
        }
        else -> throw IllegalArgumentException("Unsupported anchor: $anchor")
    }
    // Reassignment applies the changed rules with a new layout pass.
    this.layoutParams = layoutParams
}

/**
 * The tip sits on the anchor's side of the status popover, centred along it.
 */
internal fun LabelPosition.toTipPosition(): Anchor = when (this) {
    LabelPosition.TOP -> Anchor.TOP_CENTER
    LabelPosition.BOTTOM -> Anchor.BOTTOM_CENTER
    LabelPosition.LEFT -> Anchor.CENTER_LEFT
    LabelPosition.RIGHT -> Anchor.CENTER_RIGHT
}
