package com.belritra.datacapture.barcode.internal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Marks the owner as changed whenever the observed text changes. */
internal class ChangeFlagProperty(
    private val owner: TagHighlight,
) : ObservableProperty<String?>(null) {
    /**
     * Only a real change marks the owner dirty; setting the same text again does not.
     */
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        if (oldValue != newValue) {
            owner.needsMeasure = true
        }
    }
}
