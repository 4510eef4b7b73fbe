package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.contains
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush

/**
 * Draws barcode locations with brushes, for the overlays that draw them in a view laid over a data
 * capture view, and tells whether a touch falls on one.
 */
internal class BrushPainter(private val context: Context) {

    /**
     * The path and paints are reused across draws and mutated on each one, so one painter must not
     * draw from several threads at once.
     */
    private val path = Path()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * The location in the view's pixels: mapped by the data capture view the overlay lies on, as it
     * is without one.
     */
    fun toView(location: Quadrilateral, dataCaptureView: DataCaptureView?): Quadrilateral =
        dataCaptureView?.mapFrameQuadrilateralToView(location) ?: location

    fun draw(canvas: Canvas, location: Quadrilateral, brush: Brush) {
        // Reset because the path is shared; otherwise the last location's outline would be drawn
        // again.
        path.reset()
        path.moveTo(location.topLeft.x, location.topLeft.y)
        path.lineTo(location.topRight.x, location.topRight.y)
        path.lineTo(location.bottomRight.x, location.bottomRight.y)
        path.lineTo(location.bottomLeft.x, location.bottomLeft.y)
        path.close()
        fill.color = brush.fillColor
        // Fill before stroke, so the outline lies on top of the fill.
        canvas.drawPath(path, fill)
        stroke.color = brush.strokeColor
        // Converted on every draw. For example, 2 dp is 6 px at density 3.
        stroke.strokeWidth = pxFromDp(brush.strokeWidth, context)
        canvas.drawPath(path, stroke)
    }

    /**
     * Whether the point lies inside the location, a convex quadrilateral with its corners in either
     * turning order.
     */
    fun contains(location: Quadrilateral, x: Float, y: Float): Boolean = location.contains(Point(x, y))
}
