/*
 * An observable Typeface holder that calls invokeListener on its InfoAnnotationBodyComponent after
 * the value changes.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Typeface

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class TypefaceProperty(
    typeface: Typeface?,
    val component: InfoAnnotationBodyComponent
) : ObservableProperty<Typeface?>(typeface) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Typeface?,
        newValue: Typeface?
    ) {
        // The comparison uses equals. Assigning an equal typeface, or null over null, sends no
        // notification, while null to a typeface, or the reverse, does.
        if (oldValue != newValue) {
            component.invokeListener()
        }
    }
}
