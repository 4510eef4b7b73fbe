/*
 * Observable Int delegate that, after each assignment, may call the InfoAnnotationHeader's
 * listener. When that listener is null, the new value is stored but nothing is notified.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class InfoAnnotationHeaderProperty(
    initialValue: Int,
    private val header: InfoAnnotationHeader
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ) {
        // Refresh the header only when the value actually changed.
        if (oldValue != newValue) {
            this.header.listener?.invoke()
        }
    }
}
