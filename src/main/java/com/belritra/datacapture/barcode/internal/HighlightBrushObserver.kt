/*
 * Property delegate for a highlight's brush: after each assignment that changes the value, it
 * posts a RectangleHighlightBackgroundSetter carrying the new brush onto the main thread through
 * the highlight's rectangle view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.RectangleHighlight
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.style.Brush
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HighlightBrushObserver(
    private val highlight: RectangleHighlight,
    initialValue: Brush?
) : ObservableProperty<Brush?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Brush?,
        newValue: Brush?
    ) {
        // Reassigning an equal brush does nothing; with no rectangle view yet, the value is stored
        // but not applied.
        if (oldValue != newValue) {
            // Apply the new brush to the highlight's view on the main thread
            highlight.rectangleView?.let { rectangleView ->
                rectangleView.runOnMainThread(
                    RectangleHighlightBackgroundSetter(highlight, newValue)
                )
            }
        }
    }
}
