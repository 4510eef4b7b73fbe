/*
 * A delegated BelritraIcon property, starting at null, that notifies the info annotation body
 * component when its value changes.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoAnnotationIconProperty(
    private val component: InfoAnnotationBodyComponent
) : ObservableProperty<BelritraIcon?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon?, newValue: BelritraIcon?) {
        // Assigning a value equal to the current one does not notify the component.
        if (oldValue == newValue) return
        component.invokeListener()
    }
}
