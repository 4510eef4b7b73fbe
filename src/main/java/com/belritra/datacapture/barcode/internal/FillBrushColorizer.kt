/*
 * Colors a GradientPulseView from the brush's fill color. It uses two copies of that color passed
 * through withAlpha with 0, followed by the unchanged color, then invalidates the view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.ui.style.Brush

internal class FillBrushColorizer(private val brush: Brush) : (GradientPulseView) -> Unit {
    override fun invoke(v: GradientPulseView) {
        val primaryColor = brush.fillColor
        val translucentColor = ColorUtils.withAlpha(primaryColor, 0)
        val colors = intArrayOf(translucentColor, translucentColor, primaryColor)
        v.setColors(colors)
        v.invalidate()
    }
}
