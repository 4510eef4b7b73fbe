/*
 * Builds and places one overlay view per barcode during counting. createView assembles a frame
 * holding a quad outline, a scanned indicator, a row of status icons and a close button. update
 * then moves and styles these children for each new barcode location. createView must run before
 * update, because update writes to the lateinit child views. Changing configuration sets
 * needsSetup, so brush, marker visibility and content description are re-applied once after each
 * change, while position, indicator image and scaling are recomputed on every call.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.bottomCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import com.belritra.datacapture.core.internal.sdk.common.geometry.height
import com.belritra.datacapture.core.internal.sdk.common.geometry.topCenter
import com.belritra.datacapture.core.internal.sdk.common.geometry.width
import com.belritra.datacapture.core.internal.sdk.common.geometry.grow
import com.belritra.datacapture.core.internal.sdk.common.geometry.toRect
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.extensions.plus
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.style.Brush
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

internal class CountHighlight(configuration: ClusterConfiguration) : Highlight {

    /**
     * Any reassignment, even to an equal value, sets needsSetup, so the next update redoes the
     * one-time styling steps.
     */
    var configuration: ClusterConfiguration by Delegates.observable(configuration) { _, _, _ ->
        needsSetup = true
    }

    /**
     * Reused by both scaling steps in update to avoid allocating a RectF per call; it is
     * overwritten each time it is filled.
     */
    private val scratchRect = RectF()

    private lateinit var quadView: HighlightView
    private lateinit var indicatorView: BarcodeScannedView
    private lateinit var statusViewHolder: BarcodeCountStatusLayout
    private lateinit var closeView: ImageView

    /**
     * When this is null, onCloseClicked returns without doing anything.
     */
    var clusterSource: ClusterHighlightSource? = null

    override fun getAlpha(): Float? = null

    /**
     * Pixel size of the indicator, taken from 32dp in createView; it stays zero until createView
     * has run.
     */
    private var indicatorSize = 0
    /**
     * Set by configuration changes and by createView, and cleared at the end of update.
     */
    internal var needsSetup = true

    /**
     * Each call builds fresh children and rebinds the lateinit fields, so update always acts on
     * the views from the latest call.
     */
    override fun createView(context: Context): View {
        indicatorSize = 32.pxFromDp(context)

        val root = FrameLayout(context)
        root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        quadView = HighlightView(context).also {
            it.id = R.id.sc_count_highlight_quad
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        indicatorView = BarcodeScannedView(context).also {
            it.id = R.id.sc_count_highlight_indicator
            it.layoutParams = FrameLayout.LayoutParams(indicatorSize, indicatorSize)
            it.isClickable = false
            it.isFocusable = false
        }

        statusViewHolder = BarcodeCountStatusLayout(context).also {
            it.id = R.id.sc_count_highlight_status_holder
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Stays hidden until update selects a marker that uses the status row.
            it.visibility = View.GONE
        }

        closeView = ImageView(context).also {
            it.id = R.id.sc_count_highlight_close_icon
            it.setImageDrawable(context.getDrawable(R.drawable.sc_ic_delete_clusters))
            it.scaleType = ImageView.ScaleType.CENTER
            it.layoutParams = FrameLayout.LayoutParams(48.pxFromDp(context), 48.pxFromDp(context))
            it.setOnClickListener(::onCloseClicked)
        }

        // Children are added in this order, so the close button draws above the quad and both
        // markers.
        root.addView(quadView)
        root.addView(indicatorView)
        root.addView(statusViewHolder)
        root.addView(closeView)

        // Forces the first update on these new views to apply the brush, marker and content
        // description.
        needsSetup = true

        return root
    }

    override fun update(view: View, location: Quadrilateral) {
        if (needsSetup) {
            // A missing highlight brush, or one whose fill alpha is zero, gives a transparent
            // quad. Any other fill keeps its color at alpha 77 and gets a white stroke of width 1.
            val brush = configuration.highlightBrush?.let {
                when (Color.alpha(it.fillColor) == 0) {
                    true -> Brush.transparent()
                    false -> Brush(it.fillColor.withAlpha(77), Color.WHITE, 1f)
                }
            } ?: Brush.transparent()
            quadView.setBrush(brush)
        }
        val style = configuration.style
        val overallStatus =  configuration.status
        val colorScheme = configuration.colorScheme

        // Accepted or rejected barcodes always show the configured icon. Otherwise the style
        // decides: DOT draws the dot drawable with the dotBrush fill, and ICON shows the
        // configured icon.
        val kind = when (overallStatus) {
            BarcodeOverlayStatus.ACCEPTED,
            BarcodeOverlayStatus.REJECTED -> Kind.RESOURCE
            else -> when (style) {
                NativeBarcodeCountBasicOverlayStyle.DOT -> Kind.BRUSH
                NativeBarcodeCountBasicOverlayStyle.ICON -> Kind.RESOURCE
            }
        }

        when (kind) {
            Kind.BRUSH -> indicatorView.scannedView(
                iconId = R.drawable.sc_ic_barcode_dot,
                brush = configuration.dotBrush?.fillColor,
                colorScheme = colorScheme
            )
            Kind.RESOURCE -> {
                val icon = configuration.icon
                indicatorView.setImage(icon)
            }
        }

        if (needsSetup) {
            // The indicator marker shows only the indicator; every other marker hides it and shows
            // the status row. The hovered marker does not refresh the row's content or hide its
            // icons: it hovers the existing icons and shows the placeholder.
            when (val marker = configuration.marker) {
                IndicatorMarker -> {
                    indicatorView.visibility = View.VISIBLE
                    statusViewHolder.visibility = View.GONE
                }
                is StatusMarker -> {
                    indicatorView.visibility = View.GONE
                    statusViewHolder.visibility = View.VISIBLE
                    statusViewHolder.updateContent(marker.clusterFilter, marker.highlightedFilter)
                    statusViewHolder.hideIcons()
                }
                NoneStatusMarker -> {
                    indicatorView.visibility = View.GONE
                    statusViewHolder.visibility = View.VISIBLE
                    statusViewHolder.updateContent(setOf(BarcodeCountStatus.NONE), emptySet())
                    statusViewHolder.hideIcons()
                }
                NotAvailableStatusMarker -> {
                    indicatorView.visibility = View.GONE
                    statusViewHolder.visibility = View.VISIBLE
                    statusViewHolder.updateContent(setOf(BarcodeCountStatus.NOT_AVAILABLE), emptySet())
                    statusViewHolder.hideIcons()
                }
                HoveredStatusMarker -> {
                    indicatorView.visibility = View.GONE
                    statusViewHolder.visibility = View.VISIBLE
                    statusViewHolder.iconViews.forEach { it.hover(true) }
                    statusViewHolder.placeholderView.visibility = View.VISIBLE
                }
            }
        }

        // Example: 3 icons with iconSize 24 give a 72 row and a root center of (36,36). Signed
        // indices −1, 0 and 1 give offsets of −24, 0 and 24 along the unit top-to-bottom vector.
        // Subtracting half an icon (12) turns each center into a top-left position, so an upright
        // barcode with direction (0,1) puts the icons at (24,0), (24,24) and (24,48).
        if (statusViewHolder.visibility == View.VISIBLE) {
            val itemCount = statusViewHolder.iconViews.count()
            val interval = statusViewHolder.iconSize

            val verticalDirection = Vector(location.topCenter, location.bottomCenter).normalized()
            // Never smaller than one icon, so an empty row still has a nonzero size for centering
            // and scaling.
            val rowSpaceNeeded = max(itemCount * interval, interval)
            val rootCenter = Point(
                rowSpaceNeeded / 2f,
                rowSpaceNeeded / 2f
            )

            // Lay the status items out along the barcode's vertical axis, centered on the holder
            for (index in 0 until itemCount) {
                val item = statusViewHolder.iconViews[index]

                val signedIndex = index - (itemCount - 1).toFloat() / 2
                val centerOffset = (interval * signedIndex)
                val dx = verticalDirection.dx * centerOffset - (interval / 2f)
                val dy = verticalDirection.dy * centerOffset - (interval / 2f)
                val center = rootCenter + Point(dx, dy)

                item.x = center.x
                item.y = center.y
            }
        }

        // Recomputed outside the visibility check because the positioning and scaling below use it
        // even when the status row is hidden.
        val itemCount = statusViewHolder.iconViews.count()
        val interval = statusViewHolder.iconSize
        val rowSpaceNeeded = max(itemCount * interval, interval)

        if (needsSetup) {
            // Built only during setup, from the barcode data plus one status string; each of the
            // five statuses maps to its own string.
            view.contentDescription = view.context.getString(
                R.string.sc_barcode_count_indicator_content_description_barcode_data,
                configuration.barcodeData,
                view.context.getString(when (configuration.status) {
                    BarcodeOverlayStatus.ACCEPTED -> R.string.sc_barcode_count_not_in_list_status_accepted
                    BarcodeOverlayStatus.REJECTED -> R.string.sc_barcode_count_not_in_list_status_rejected
                    BarcodeOverlayStatus.NOT_IN_LIST -> R.string.sc_barcode_count_list_status_not_in_list
                    BarcodeOverlayStatus.FILTERED -> R.string.sc_barcode_count_scan_status_filtered
                    BarcodeOverlayStatus.SCANNED -> R.string.sc_barcode_count_scan_status_scanned
                })
            )
        }

        if (configuration.showQuad) {

            quadView.visibility = View.VISIBLE

            // The amount passed to grow is half the shorter side times (quadScale − 1). For
            // example, a 100×60 box with quadScale 1.2 gives 30 × 0.2 = 6. A quadScale of 1 passes
            // 0.
            val fixedLocation = location.grow((min(location.height, location.width) / 2) * (configuration.quadScale - 1f))

            // The root view moves to the top-left of the grown quad's bounding box. The quad is
            // drawn shifted back by that offset so it lands in the root's local coordinates. The
            // indicator and status row are then centered in the box.
            val bounds = fixedLocation.toRect(RectF())
            quadView.setQuad(fixedLocation, -bounds.left, -bounds.top)
            view.x = bounds.left
            view.y = bounds.top

            indicatorView.x = (bounds.width() - indicatorSize.toFloat()) / 2
            indicatorView.y = (bounds.height() - indicatorSize.toFloat()) / 2

            statusViewHolder.x = (bounds.width() - rowSpaceNeeded.toFloat()) / 2
            statusViewHolder.y = (bounds.height() - rowSpaceNeeded.toFloat()) / 2

            if (configuration.showCloseButton) {
                closeView.visibility = View.VISIBLE

                // The close button sits on the corner that lies furthest towards the top right
                val corner = arrayOf(
                    fixedLocation.topLeft,
                    fixedLocation.topRight,
                    fixedLocation.bottomRight,
                    fixedLocation.bottomLeft
                ).maxBy { it.x - it.y }
                // Moved 2dp to the left and converted into the root's local coordinates.
                val point = Point(
                    corner.x + (-2).pxFromDp(view.context) - bounds.left,
                    corner.y - bounds.top
                )

                val close = closeView
                val size = 48.pxFromDp(view.context)
                // The top and left margins center the 48dp button on that point. Reassigning
                // layoutParams makes the view lay out again with the new margins.
                close.layoutParams = (close.layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins((point.x - (size / 2)).toInt(), (point.y - (size / 2)).toInt(), 0, 0)
                }
            } else {
                closeView.visibility = View.GONE
            }
        } else {
            quadView.visibility = View.GONE
            closeView.visibility = View.GONE

            // Without the quad, the root is centered on the barcode using the indicator's size,
            // and both markers sit at its origin.
            view.x = location.center.x - indicatorSize / 2f
            view.y = location.center.y - indicatorSize / 2f

            indicatorView.x = 0f
            indicatorView.y = 0f

            statusViewHolder.x = 0f
            statusViewHolder.y = 0f
        }

        // The scale is the barcode's shorter side divided by the indicator size, clamped to 0.5–1.
        // With a 32px indicator, a 24px barcode gives 0.75, anything 32px or wider stays at 1, and
        // anything under 16px stays at 0.5. The pivot is set to the center so the indicator
        // shrinks in place.
        val target = indicatorSize
        val indicatorBounds = location.toRect(scratchRect)
        var scale = min(indicatorBounds.width(), indicatorBounds.height()) / target
        scale = scale.coerceIn(0.5f, 1f)
        indicatorView.pivotX = indicatorSize / 2f
        indicatorView.pivotY = indicatorSize / 2f
        indicatorView.scaleX = scale
        indicatorView.scaleY = scale

        // The status row uses the same clamp against its own size: a 72px row over a 40px barcode
        // scales to about 0.56.
        val statusBounds = location.toRect(scratchRect)
        val statusScale = min(statusBounds.width(), statusBounds.height()) / rowSpaceNeeded
        statusViewHolder.pivotX = rowSpaceNeeded / 2f
        statusViewHolder.pivotY = rowSpaceNeeded / 2f
        statusViewHolder.scaleX = statusScale.coerceIn(0.5f, 1f)
        statusViewHolder.scaleY = statusScale.coerceIn(0.5f, 1f)

        // Cleared last, so the one-time steps above run again only after a configuration change or
        // a new createView.
        needsSetup = false
    }

    /**
     * The cast requires clusterSource.item to be a ClusterLocatable. If beginClusterEditing
     * returns null, nothing happens. Otherwise the finally block ends editing even when
     * dissolveCluster throws.
     */
    private fun onCloseClicked(view: View) {
        val source = clusterSource ?: return
        val controller = source.overlay.controller
        val cluster = (source.item as ClusterLocatable).cluster.nativeCluster

        controller.nativeOverlay.beginClusterEditing()?.let { clusterEditor ->
            try {
                clusterEditor.dissolveCluster(cluster)
            } finally {
                clusterEditor.endEditing()
            }
        }
    }
}
