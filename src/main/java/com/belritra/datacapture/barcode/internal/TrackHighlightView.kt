/*
 * Draws one tracked item's highlight from trackDrawData, which can be swapped before the next
 * draw. Dot and fill shapes become circles at the quadrilateral's centre, ringed by shadow rings;
 * other shapes draw their path. The item's icon is placed over fill and path shapes. The source
 * frame supplies the fill and stroke paints, so with no frame only the icon and tap areas are
 * drawn.
 */
package com.belritra.datacapture.barcode.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.width
import kotlin.math.min

/**
 * Draws the highlight of one tracked item: a rectangle, a filled dot with the item's icon, or a
 * plain dot, in the paints of its state. It holds the item's status icon too.
 */
@SuppressLint("ViewConstructor")
internal class TrackHighlightView(
    context: Context,
    var trackDrawData: TrackDrawData,
    private val drawSettings: DrawSettings,
    private val tapPaint: Paint,
    private val boundingBoxPaint: Paint,
) : FrameLayout(context) {

    private val ringPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    init {
        // ViewGroups skip onDraw by default; clearing the flag lets this view draw its highlight.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = trackDrawData
        val frame = data.sourceFrame
        val shape = data.drawData
        val quad = shape.quadrilateral
        val center = quad.center
        when (shape) {
            is DotDrawData, is FillDrawData -> {
                // A dot has the fixed default radius; a fill takes half the shorter side, so an 80
                // by 40 quad gives a 20 px circle.
                val radius = if (shape is DotDrawData) {
                    HighlightDefaults.defaultDotRadius.toFloat()
                } else {
                    min(quad.width, quad.height) / 2f
                }
                frame?.let {
                    canvas.drawCircle(center.x, center.y, radius, it.fillPaint)
                    canvas.drawCircle(center.x, center.y, radius, it.strokePaint)
                    // Only gradient-stop shadows are drawn, each as a ring pushed outward by its
                    // position, with the one shared ring paint recoloured and resized for each
                    // stop.
                    it.shadows.filterIsInstance<GradientStop>().forEach { stop ->
                        ringPaint.color = stop.color
                        ringPaint.strokeWidth = stop.size
                        canvas.drawCircle(center.x, center.y, radius + stop.position, ringPaint)
                    }
                }
                if (shape is FillDrawData) drawIcon(canvas, radius * 2f)
            }
            else -> {
                frame?.let {
                    canvas.drawPath(shape.path, it.fillPaint)
                    canvas.drawPath(shape.path, it.strokePaint)
                }
                drawIcon(canvas, min(quad.width, quad.height))
            }
        }
        if (drawSettings.showTapAreas) {
            data.pointsData?.let { canvas.drawPath(it.path, tapPaint) }
            canvas.drawPath(data.boundingBoxData.path, boundingBoxPaint)
        }
    }

    /**
     * The icon sits at the centre, as large as the room less the padding allows, within the icon
     * sizes.
     */
    private fun drawIcon(canvas: Canvas, room: Float) {
        val icon = trackDrawData.drawable ?: return
        val center = trackDrawData.drawData.quadrilateral.center
        // Room less padding on both sides is clamped to the icon size range: with room 60, padding
        // 5 and sizes 16 to 48, 50 clamps to 48, so half is 24.
        val half = ((room - 2 * drawSettings.iconPadding).coerceIn(drawSettings.minIconSize, drawSettings.maxIconSize) / 2f).toInt()
        icon.setBounds(center.x.toInt() - half, center.y.toInt() - half, center.x.toInt() + half, center.y.toInt() + half)
        icon.draw(canvas)
    }
}
