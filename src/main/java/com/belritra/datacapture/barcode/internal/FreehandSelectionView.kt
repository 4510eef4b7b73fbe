/*
 * Captures a freehand stroke, draws it as a translucent line and streams it to a cluster live
 * editor. A DOWN with freehand enabled starts a Path and an editing session on the controller's
 * overlay. Each MOVE extends the path and collects points in dp. UP sends the points, ends the
 * freehand and the session, then resets. Whether or not freehand is on, a gesture whose movement
 * stays under the tap slop is reported as a click.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.abs
import kotlin.math.max

internal class FreehandSelectionView(context: Context) : View(context) {
    internal val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = strokeColor
        style = Paint.Style.STROKE
        // The qualified name is needed because a bare strokeWidth inside apply would resolve to
        // the Paint's own property, not the companion value.
        strokeWidth = com.belritra.datacapture.barcode.internal.FreehandSelectionView.Companion.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Position of the latest DOWN. Movement is measured from this point, not from the previous
     * MOVE.
     */
    private val lastTouch = PointF()

    /**
     * Points are divided by density so the editor gets dp coordinates: x of 300px at density 3
     * becomes 100.
     */
    private val density = context.resources.displayMetrics.density
    internal val points = ArrayList<Point>()

    var freehandEnabled = false

    var editorController: BarcodeCountClusterController? = null

    internal var path: Path? = null
    /**
     * Largest offset from the DOWN point, in pixels, seen during the current gesture. It decides
     * whether UP counts as a tap.
     */
    private var maxMovement = 0f

    init {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        path?.also { canvas.drawPath(it, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            lastTouch.set(event.x, event.y)
            maxMovement = 0f

            if (freehandEnabled) {
                points += Point(event.x / density, event.y / density)
                path = Path().apply { moveTo(event.x, event.y) }
                editorController?.apply {
                    // The session is kept on the controller so that UP or CANCEL can close it.
                    // With no editorController, the stroke is still drawn but nothing is sent.
                    clusterLiveEditor = overlay.beginClusterEditing()
                    clusterLiveEditor?.beginFreehand()
                }
                true
            } else {
                super.onTouchEvent(event)
            }
        }

        MotionEvent.ACTION_MOVE -> {
            // Movement is the larger of the x and y offsets from DOWN: an offset of 3px in x and
            // 7px in y gives 7px.
            val dx = max(
                abs(event.x - lastTouch.x),
                abs(event.y - lastTouch.y),
            )

            // This is a running maximum, so a finger that strays and then returns is still not a
            // tap.
            maxMovement = max(maxMovement, dx)

            if (freehandEnabled) {
                val point = Point(event.x / density, event.y / density)
                points += point
                path?.lineTo(event.x, event.y)
                invalidate()
                true
            } else {
                super.onTouchEvent(event)
            }
        }

        MotionEvent.ACTION_UP -> {
            // A gesture that never moves 5dp from DOWN along either axis triggers performClick,
            // even in freehand mode.
            if (maxMovement < tapSlop) {
                performClick()
            }

            // Only a stroke begun with freehand enabled has a path. updateFreehand gets the points
            // before endFreehand and endEditing, and the list is cleared only after that.
            path?.also { path ->
                path.close()
                editorController?.apply {
                    clusterLiveEditor?.updateFreehand(points.toArrayList())
                    clusterLiveEditor?.endFreehand()
                    clusterLiveEditor?.endEditing()
                    clusterLiveEditor = null
                }
                this.path = null
                points.clear()
                invalidate()
            }
            // UP is always consumed, even when no stroke was in progress.
            true
        }

        MotionEvent.ACTION_CANCEL -> {
            // A cancelled stroke closes its editing session without sending its points.
            path?.also {
                editorController?.apply {
                    clusterLiveEditor?.endFreehand()
                    clusterLiveEditor?.endEditing()
                    clusterLiveEditor = null
                }
                this.path = null
            }
            points.clear()
            invalidate()
            false
        }

        else -> {
            // Other actions return false, including secondary-pointer events, whose action value
            // carries a pointer index.
            false
        }
    }

    override fun performClick(): Boolean {
        // Resets the tap tracking so the next gesture starts from zero movement.
        maxMovement = 0f
        lastTouch.set(0f, 0f)
        invalidate()
        return super.performClick()
    }

    companion object {
        private val tapSlop = pxFromDp(5f)
        /**
         * An alpha of 77 out of 255 draws the stroke at about 30% opacity.
         */
        private val strokeColor = Color.argb(77, 46, 193, 194)
        private val strokeWidth = pxFromDp(8f)
    }
}
