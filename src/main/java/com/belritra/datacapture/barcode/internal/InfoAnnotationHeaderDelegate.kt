/*
 * A property delegate for an InfoAnnotation's header, starting at null. When a different header is
 * assigned, it makes the owner's refresh the new header's listener and then runs ViewConfigurer on
 * the owner's annotation view through runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class InfoAnnotationHeaderDelegate(
    private val owner: InfoAnnotation,
) : ObservableProperty<InfoAnnotationHeader?>(initialValue = null) {

    override fun afterChange(property: KProperty<*>, oldValue: InfoAnnotationHeader?, newValue: InfoAnnotationHeader?) {
        if (oldValue == newValue) return
        // Setting the header back to null skips the listener step, but ViewConfigurer still runs.
        // Nothing runs while annotationView is null.
        newValue?.setListener(owner.refresh)
        owner.annotationView?.runOnMainThread(ViewConfigurer)
    }
}
