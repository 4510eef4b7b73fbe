/*
 * A property delegate for a circle highlight's label text, starting at null. A new value is
 * written to the highlight's text view through runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HighlightTextObserver(
    private val highlight: CircleHighlight
) : ObservableProperty<String?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
        // Assigning an equal value, null to null included, makes no text update. A missing text
        // view also skips the update.
        if (oldValue != newValue) {
            val text = newValue
            highlight.textView?.runOnMainThread { it.text = text }
        }
    }
}
