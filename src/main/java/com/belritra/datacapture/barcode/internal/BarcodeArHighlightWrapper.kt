package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * A highlight of the app's own, drawn by the augmentations like the built-in ones.
 */
internal class BarcodeArHighlightWrapper(val highlight: BarcodeArHighlight) : Highlight {

    /**
     * The app's highlight makes its view with its own context.
     */
    override fun createView(context: Context): View = highlight.createView()

    override fun getAlpha(): Float? = null

    /**
     * The app's update takes the quadrilateral first; the arguments are swapped here.
     */
    override fun update(view: View, quadrilateral: Quadrilateral) = highlight.update(quadrilateral, view)
}
