/*
 * Turns a tracked barcode, its pick state and the view's highlight style into the overlay data for
 * one highlight. The cache supplies the icon and brush, and the mapper transforms the barcode
 * location. Three shapes are derived from that location: a quad enlarged to the minimum draw size,
 * its bounding box, and a tap target fitted by style. The style then selects the gradient stops
 * for the brush and the kind of draw data, and the CustomView style is rejected with an
 * IllegalStateException.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.internal.sdk.common.geometry.toQuadrilateral

internal class PickHighlightBuilder(
    private val context: Context,
    private val elementsProvider: HighlightCache,
    private val quadrilateralMapper: (Quadrilateral) -> Quadrilateral,
    private val drawSettings: DrawSettings
) : PickHighlightFactory {

    override fun createOverlayData(
        track: TrackedObject,
        pickState: BarcodePickState,
        highlightStyle: BarcodePickViewHighlightStyle
    ): BarcodePickOverlayData {
        val highlightElements =
            elementsProvider.getElements(track.data, pickState, null)

        val drawable = highlightElements.icon.getDrawable(context)
        val location = quadrilateralMapper(track.locationIgnoringLicense)
        // The drawn shape uses this enlarged quad, while the bounding path below comes from the
        // mapped location before enlarging.
        val ensuredSize = location.enforceMinSize(drawSettings.minimumQuadSize)
        val rect = location.boundingBox().toQuadrilateral()
        val validMinSize = location.fitToMinSize(highlightStyle, drawSettings.ensureMinTapTarget)
        val brush = highlightElements.brush
        // Dot styles paint with the two dot gradient stops; rectangular styles pass an empty list
        // of stops.
        val brushData = when (highlightStyle) {
            is BarcodePickViewHighlightStyle.Dot,
            is BarcodePickViewHighlightStyle.DotWithIcons -> brush.toHighlightPaints(
                dotGradientStops
            )

            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> brush.toHighlightPaints(
                emptyList<GradientStop>()
            )

            is BarcodePickViewHighlightStyle.CustomView -> error("Cannot create brush data for CustomView style")
        }

        // Rectangular styles always draw the quad outline. For Dot or DotWithIcons, an IGNORE item
        // with no drawable gets DotDrawData. The same item with an icon, or any item in a state
        // other than IGNORE or UNKNOWN, gets FillDrawData.
        val drawData = when (highlightStyle) {
            is BarcodePickViewHighlightStyle.Rectangular,
            is BarcodePickViewHighlightStyle.RectangularWithIcons -> QuadrilateralPath(
                ensuredSize
            )

            is BarcodePickViewHighlightStyle.Dot,
            is BarcodePickViewHighlightStyle.DotWithIcons -> {
                // Ignored or unknown items without an icon are drawn as plain dots
                val drawableMode =
                    drawable == null && (highlightStyle is BarcodePickViewHighlightStyle.Dot || highlightStyle is BarcodePickViewHighlightStyle.DotWithIcons) && (pickState == BarcodePickState.IGNORE || pickState == BarcodePickState.UNKNOWN)
                if (drawableMode) {
                    DotDrawData(ensuredSize)
                } else {
                    FillDrawData(ensuredSize)
                }
            }

            is BarcodePickViewHighlightStyle.CustomView -> error("Cannot create brush DrawData for CustomView style")
        }
        val tapTargetPath = QuadrilateralPath(validMinSize)
        val boundingPath = QuadrilateralPath(rect)
        return BarcodePickOverlayData(
            brushData,
            drawData,
            tapTargetPath,
            boundingPath,
            pickState,
            track,
            drawable
        )
    }

    private companion object {
        /**
         * The first stop sits at 6 dp with a 2 dp size; the second is fully transparent and uses
         * the default stroke width and active dot height.
         */
        private val dotGradientStops = listOf(
            GradientStop(
                color = 0xFFFFFFFF.toInt(),
                position = 6.dpAsPx.toFloat(),
                size = 2.dpAsPx.toFloat()
            ),
            GradientStop(
                color = 0x00000000,
                position = HighlightDefaults.defaultStrokeWidth.toFloat(),
                size = HighlightDefaults.defaultActiveDotHeight.toFloat()
            )
        )
    }
}
