/*
 * Property delegate holding an int. Each change of value posts a StatusIconInfoAction with the new
 * value to the annotation's status view on the main thread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconObserver(
    initialValue: Int,
    private val annotation: StatusIconAnnotation
) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Assigning the current value does nothing. While pickStatusView is null, changes are not
        // passed on.
        if (oldValue != newValue) {
            annotation.pickStatusView?.runOnMainThread(StatusIconInfoAction(annotation, newValue))
        }
    }
}
