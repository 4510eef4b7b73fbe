/*
 * Boolean property delegate for a StatusIconAnnotation that, on a real change, posts a
 * StatusIconUpdateAction to the annotation's pick status view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconVisibilityProperty(
    initialValue: Boolean,
    private val annotation: StatusIconAnnotation
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning an equal value schedules nothing, and a null pickStatusView drops the update.
        if (oldValue != newValue) {
            annotation.pickStatusView?.runOnMainThread(StatusIconUpdateAction(annotation, newValue))
        }
    }
}
