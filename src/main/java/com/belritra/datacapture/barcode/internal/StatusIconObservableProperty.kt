/*
 * A property delegate holding an Int. On each real change it posts a StatusIconInfoAction with the
 * new value to the annotation's pickStatusView on the main thread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconObservableProperty(
    initialValue: Int,
    private val statusIconAnnotation: StatusIconAnnotation
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ) {
        // Assigning the same value again, such as 3 then 3, posts nothing.
        if (oldValue == newValue) {
            return
        }

        // When pickStatusView is null, the new value is still stored, but no action is posted.
        statusIconAnnotation.pickStatusView?.also { v ->
            v.runOnMainThread(StatusIconInfoAction(statusIconAnnotation, newValue))
        }
    }
}
