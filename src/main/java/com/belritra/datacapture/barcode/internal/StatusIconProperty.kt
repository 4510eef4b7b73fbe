/*
 * Delegated property that pushes each changed status icon to the annotation's pick status view,
 * binding it on the main thread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconProperty(
    private val annotation: StatusIconAnnotation,
    initialValue: BelritraIcon
) : ObservableProperty<BelritraIcon>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon, newValue: BelritraIcon) {
        // Assigning an equal icon is ignored, so binding happens only on an actual change.
        if (oldValue != newValue) {
            val icon = newValue
            // If the annotation has no status view, the new value is stored but no view is
            // updated.
            annotation.pickStatusView?.let {
                it.runOnMainThread(StatusIconBinder(annotation, icon))
            }
        }
    }
}
