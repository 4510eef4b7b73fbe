/*
 * Applies a fixed dp radius to a circle highlight, converting it to pixels with the given root
 * view's context on each call and truncating to Int.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class CircleHighlightUpdater(
    private val highlight: CircleHighlight,
    private val radiusDp: Float
) : (ElevatedContainerView) -> Unit {

    override fun invoke(rootView: ElevatedContainerView) {
        highlight.applyRadius(rootView, pxFromDp(radiusDp, rootView.context).toInt())
    }
}
