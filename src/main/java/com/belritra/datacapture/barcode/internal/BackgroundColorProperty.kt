/*
 * An observable Int color for a tag highlight. When a write changes the value, it replaces the
 * owner's background with a rectangle that has 4 dp rounded corners, filled with the new color.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.drawable.GradientDrawable
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class BackgroundColorProperty(
    initialValue: Int,
    val owner: TagHighlight
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Writing the current color again is a no-op, so no drawable is rebuilt.
        if (oldValue != newValue) {
            val context = owner.context
            owner.background = GradientDrawable()
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 4f.pxFromDp(context)
                    setColor(newValue)
                }
            // The highlight is flagged for measuring again after the new background is set.
            owner.needsMeasure = true
        }
    }
}
