/*
 * Property delegate for a status icon annotation's anchor. After each assignment that changes the
 * value, it hands an AnchorUpdateAction carrying the new anchor to runOnMainThread on the
 * annotation's pick status view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.StatusIconAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StatusIconAnchorObserver(
    initialValue: StatusIconAnnotationAnchor,
    val annotation: StatusIconAnnotation
) : ObservableProperty<StatusIconAnnotationAnchor>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StatusIconAnnotationAnchor,
        newValue: StatusIconAnnotationAnchor
    ) {
        // Assigning an equal anchor does nothing. If pickStatusView is null, the new value is
        // still stored, but no update is run.
        if (oldValue != newValue) {
            annotation.pickStatusView?.runOnMainThread(
                AnchorUpdateAction(newValue, annotation)
            )
        }
    }
}
