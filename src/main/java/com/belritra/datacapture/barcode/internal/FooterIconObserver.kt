/*
 * Property delegate for a footer icon that starts at null. It notifies the footer's listener only
 * when an assignment actually changes the value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FooterIconObserver(
    private val footer: InfoAnnotationFooter
) : ObservableProperty<BelritraIcon?>(initialValue = null) {
    override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon?, newValue: BelritraIcon?) {
        // Equality goes through equals, so assigning an equal icon, or null over null, sends no
        // notification.
        if (oldValue != newValue) {
            footer.invokeListener()
        }
    }
}
