package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout

// A container that passes its elevation on to an inner content view.
internal class ElevatedContainerView(context: Context) : FrameLayout(context) {

    /**
     * The content is a separate child, so it can carry the elevation and shadow itself.
     */
    private val content = ShadowedContent(context)

    init {
        // Content is added with a 0x0 size; its real size is set in onLayout.
        addView(content, LayoutParams(0, 0))

        // Clipping is turned off so the content's shadow can draw outside the container's bounds.
        clipChildren = false
        clipToPadding = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // The content is measured and laid out at exactly this container's size, so it ignores its
        // 0x0 layout params.
        content.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        content.layout(0, 0, width, height)
    }

    /**
     * Rounds the corners of the content, and so of its shadow.
     */
    fun setCornerRadius(radius: Float) = content.setCornerRadius(radius)

    // Override setElevation to propagate to the content.
    override fun setElevation(elevation: Float) {
        // Setting elevation also updates the content's elevation and clears any running animation
        // on it.
        super.setElevation(elevation)
        content.elevation = elevation
        content.clearAnimation()
    }
}
