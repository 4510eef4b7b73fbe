/*
 * Property delegate for a header icon that starts at null. After each assignment that changes the
 * value, it calls the header's listener. Assigning an equal icon, or having no listener, does
 * nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class HeaderIconObserver(private val header: InfoAnnotationHeader) :
    ObservableProperty<BelritraIcon?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: BelritraIcon?,
        newValue: BelritraIcon?,
    ) = when {
        oldValue != newValue -> {
            // The elvis operator keeps this branch typed as Unit when the listener is null.
            header.listener?.invoke() ?: Unit
        }
        else -> Unit
    }
}
