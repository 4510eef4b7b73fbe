/*
 * Int property delegate that calls the header's listener after each assignment that changes the
 * value. Assigning 3 when the value is already 3 calls nothing, and a null listener is skipped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HeaderRefreshingProperty(initialValue: Int, val header: InfoAnnotationHeader) :
    ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            this.header.listener?.invoke()
        }
    }
}
