/*
 * Sets the layout's background to a drawable built by RectangleHighlight.createBackground. It uses
 * the stored highlight and brush and the layout's own context, and a null brush is passed through
 * as it is.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight
import com.belritra.datacapture.core.ui.style.Brush

internal class RectangleHighlightBackgroundSetter(
    private val highlight: RectangleHighlight,
    private val brush: Brush?
) : Function1<RelativeLayout, Unit> {

    override fun invoke(layout: RelativeLayout) {
        layout.background = RectangleHighlight.createBackground(
            highlight,
            brush,
            layout.context
        )
    }
}
