/*
 * Sizes a pick highlight for a tracked item as a square centered on its mapped location. It
 * chooses between two lazily computed sizes based on whether the icon has a drawable, the
 * highlight style and the pick state.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.boundingBox
import com.belritra.datacapture.core.internal.sdk.common.geometry.getCenter

/**
 * Builds what the highlight layout draws of a tracked item in a state and highlight style.
 */
internal interface PickHighlightFactory {
    fun createOverlayData(
        track: TrackedObject,
        pickState: BarcodePickState,
        highlightStyle: BarcodePickViewHighlightStyle
    ): BarcodePickOverlayData
}

internal class DotPickHighlightProvider(
    private val context: Context,
    private val quadrilateralMapper: QuadrilateralMapper,
    private val cache: HighlightCache,
    private val highlightStyle: BarcodePickViewHighlightStyle
) : HighlightProvider {

    override fun createHighlight(
        track: TrackedObject,
        pickState: BarcodePickState,
        currentState: BarcodePickState?
    ): PickHighlight {
        // The cast throws ClassCastException if the cache returns any other kind of holder.
        val holder = cache.getElements(track.data, pickState, currentState) as PickIconStyleHolder
        val hasAsset = holder.icon.getDrawable(context) != null
        // True only when the icon has no drawable and the style is Dot or DotWithIcons.
        val noAssetAndIconsAllowed = !hasAsset && (highlightStyle is BarcodePickViewHighlightStyle.Dot ||
                highlightStyle is BarcodePickViewHighlightStyle.DotWithIcons)
        val areBorderStatesAllowed = pickState == BarcodePickState.IGNORE ||
                pickState == BarcodePickState.UNKNOWN
        // Example: no drawable, Dot style and IGNORE state select the dot size, while an asset,
        // another style or any other state selects the default size.
        val useLargerBounds = noAssetAndIconsAllowed && areBorderStatesAllowed

        // The size is a half side: each corner sits sizeInt away from the center on both axes,
        // after truncation to Int.
        val sizeInt = when (useLargerBounds) {
            true -> dotSizeLazy.value.toInt()
            false -> defaultSizeLazy.value.toInt()
        }

        // The location ignoring the license is mapped before centering, so the square follows the
        // mapped coordinates.
        val offsetQuad = quadrilateralMapper(track.locationIgnoringLicense)
        val center = offsetQuad.boundingBox().getCenter()

        // Example: center (100, 200) with sizeInt 12 gives corners (88, 188), (112, 188), (112,
        // 212) and (88, 212).
        val quad = Quadrilateral(
            Point(center.x - sizeInt, center.y - sizeInt),
            Point(center.x + sizeInt, center.y - sizeInt),
            Point(center.x + sizeInt, center.y + sizeInt),
            Point(center.x - sizeInt, center.y + sizeInt)
        )

        return PickHighlight(
            identifier = track.identifier,
            locationOnScreen = quad,
            pickState = pickState
        )
    }

    /**
     * Shared by every instance, and each size is computed once, on first use.
     */
    private companion object {
        val dotSizeLazy = lazy(DotSizeProvider)
        val defaultSizeLazy = lazy(DefaultSizeProvider)
    }
}
