/*
 * A property delegate that repaints the toolbar when the held color changes. On a real change it
 * applies toolbar.toolbarBackgroundColor rather than the new value itself, and falls back to the
 * native default when that is null. Assigning an equal value does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewDefaults
import com.belritra.datacapture.core.internal.sdk.extensions.toInt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ToolbarBackgroundColorProperty(
    initialValue: Int?,
    private val toolbar: ControlsView
) : ObservableProperty<Int?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int?,
        newValue: Int?
    ) {
        if (oldValue != newValue) {
            val toolbarBackgroundColor = toolbar.toolbarBackgroundColor
            ?: NativeSparkScanViewDefaults.defaultToolbarBackgroundColor()
            .toInt()

            toolbar.setBackgroundColor(toolbarBackgroundColor)
        }
    }
}
