/*
 * Observable Int property, starting at -1, that pushes a new color to the highlight's text view
 * whenever the stored value actually changes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CircleHighlightColorProperty(
    private val highlight: CircleHighlight
) : ObservableProperty<Int>(-1) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Assigning the same value again does nothing, and with no text view the new value is
        // stored but not shown.
        if (oldValue != newValue) {
            // View updates must run on the main thread.
            highlight.textView?.runOnMainThread(TextColorSetter(newValue))
        }
    }
}
