/*
 * Acts as a property delegate that holds a nullable Typeface, starting from the given one, and
 * tells the info annotation header when the value really changes.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TypefaceChangeObserver(typeface: Typeface, private val header: InfoAnnotationHeader) :
    ObservableProperty<Typeface?>(typeface) {

    override fun afterChange(property: KProperty<*>, oldValue: Typeface?, newValue: Typeface?) {
        // Values are compared with equals, so assigning the same typeface again does not call the
        // listener. A null listener means nothing is called.
        if (oldValue != newValue) header.listener?.invoke()
    }
}
