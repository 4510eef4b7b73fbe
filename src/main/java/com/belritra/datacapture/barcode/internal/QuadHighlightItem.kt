/*
 * Shows a quadrilateral highlight as a HighlightView whose geometry is reset on each update.
 * createView builds the view with the brush and a content description that carries the label.
 * update reapplies the brush, redraws the quad and moves the view to the quad's top-left corner.
 * unbindView rewinds the path and zeroes the bounds, so a reused view shows no old shape.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.getMinX
import com.belritra.datacapture.core.internal.sdk.common.geometry.getMinY
import com.belritra.datacapture.core.ui.style.Brush

internal class QuadHighlightItem(private val label: String) : ViewHighlight {

    private var brush: Brush = BrushDefaults.defaultBrush

    override fun createView(context: Context): View {
        val view = HighlightView(context).apply {
            setBrush(brush)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            contentDescription = context.getString(
                R.string.sc_augmentation_highlight_quad_content_description,
                label
            )
        }

        return view
    }

    override fun unbindView(view: View) {
        val highlightView = view as HighlightView
        highlightView.path.rewind()
        highlightView.bounds.set(0f, 0f, 0f, 0f)
    }

    override fun bindView(view: View) = Unit

    override fun update(view: View, location: Quadrilateral) {
        val highlightView = view as HighlightView

        // Apply the brush to the highlight view
        highlightView.setBrush(brush)

        val minX = location.getMinX()
        val minY = location.getMinY()

        // Translate the quadrilateral by the top left corner
        // to match the position of the view
        highlightView.setQuad(location, -minX, -minY)

        highlightView.x = minX
        highlightView.y = minY
    }

    override fun getAlpha(): Float? = null
}
