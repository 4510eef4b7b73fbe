/*
 * Draws gradient overlays at the top and bottom of a vertical scroll view, to show that more
 * content lies in that direction. Colours and height come from XML attributes in init or from the
 * public setters. Each setter rebuilds both gradients where needed and calls invalidate(), so the
 * next draw() picks up the change. draw() lets ScrollView paint its content first, then adds each
 * gradient only while the content can still scroll towards that edge.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.scrollview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.annotation.ColorInt
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

open class BelritraFadingEdgesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Public height in dp. The setter converts it to pixels, because draw() only reads the pixel
     * value.
     */
    var fadingEdgeHeightDp = FADING_EDGE_HEIGHT_DP
        set(heightDp) {
            // Skips the pixel conversion and the redraw when the value has not changed.
            if (field == heightDp) return
            field = heightDp
            fadingEdgeHeightPx = pxFromDp(heightDp, context)
            invalidate()
        }

    /**
     * Pixel height used by draw(). An XML sc_fadingEdgeHeight value is written straight here by
     * init, without going through fadingEdgeHeightDp.
     */
    private var fadingEdgeHeightPx = pxFromDp(FADING_EDGE_HEIGHT_DP, context)

    @ColorInt
    var fadingEdgeStartColor = Color.WHITE
        set(color) {
            if (field == color) return
            field = color
            // The two arrays are mirror images. Both drawables run top to bottom, so the start
            // colour sits on the outer edge of each band: at the top of the upper band and at the
            // bottom of the lower band.
            startGradient.colors = intArrayOf(fadingEdgeStartColor, fadingEdgeEndColor)
            endGradient.colors = intArrayOf(fadingEdgeEndColor, fadingEdgeStartColor)
            invalidate()
        }

    @ColorInt
    var fadingEdgeEndColor = Color.TRANSPARENT
        set(color) {
            if (field == color) return
            field = color
            startGradient.colors = intArrayOf(fadingEdgeStartColor, fadingEdgeEndColor)
            endGradient.colors = intArrayOf(fadingEdgeEndColor, fadingEdgeStartColor)
            invalidate()
        }

    /**
     * These are initialised after both colour properties, so init can call the colour setters,
     * which touch these drawables.
     */
    private val startGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(fadingEdgeStartColor, fadingEdgeEndColor)
    )

    private val endGradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(fadingEdgeEndColor, fadingEdgeStartColor)
    )

    init {
        // With no XML attributes, the defaults stay: white fading to transparent, 32dp high.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.BelritraFadingEdgesScrollView
            ).apply {
                try {
                    fadingEdgeStartColor = getColor(
                        R.styleable.BelritraFadingEdgesScrollView_sc_fadingEdgeStartColor,
                        fadingEdgeStartColor
                    )
                    fadingEdgeEndColor = getColor(
                        R.styleable.BelritraFadingEdgesScrollView_sc_fadingEdgeEndColor,
                        fadingEdgeEndColor
                    )
                    // Checked with hasValue so the dp-derived default is kept when the attribute
                    // is absent.
                    if (hasValue(R.styleable.BelritraFadingEdgesScrollView_sc_fadingEdgeHeight)) {
                        fadingEdgeHeightPx = getDimensionPixelSize(
                            R.styleable.BelritraFadingEdgesScrollView_sc_fadingEdgeHeight,
                            fadingEdgeHeightPx
                        )
                    }
                } finally {
                    // The TypedArray must be recycled even if reading an attribute throws, which
                    // is why this sits in finally.
                    recycle()
                }
            }
        }
        // Clears the skip-draw flag so the overridden draw() is called. Without it, the view group
        // may only dispatch drawing to its children, and no gradient would appear.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Maximum scrollY. For example, 1000px of content in a 400px viewport gives 600. Zero or
        // less means nothing scrolls, so neither edge is drawn.
        val scrollRange = computeVerticalScrollRange() - computeVerticalScrollExtent()
        if (scrollRange > 0) {
            // With a range of 600, scrollY 0 shows only the bottom band, scrollY 600 shows only
            // the top band, and any value in between shows both.
            val showTopEdge = scrollY > 0
            val showBottomEdge = scrollY < scrollRange

            if (showTopEdge) {
                // The canvas is in scrolled content coordinates, so adding scrollY pins the band
                // to the visible top instead of the top of the content.
                startGradient.setBounds(0, scrollY, width, scrollY + fadingEdgeHeightPx)
                startGradient.draw(canvas)
            }

            if (showBottomEdge) {
                // Visible bottom in content coordinates. The band ends there and extends
                // fadingEdgeHeightPx upward.
                val bottom = scrollY + height
                endGradient.setBounds(0, bottom - fadingEdgeHeightPx, width, bottom)
                endGradient.draw(canvas)
            }
        }
    }

    companion object {
        private const val FADING_EDGE_HEIGHT_DP = 32
    }
}
