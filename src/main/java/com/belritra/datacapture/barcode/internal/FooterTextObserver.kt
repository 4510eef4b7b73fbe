/*
 * Property delegate for footer text that starts at null and notifies the footer's listener when an
 * assignment changes the text.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class FooterTextObserver(
    private val footer: InfoAnnotationFooter
) : ObservableProperty<String?>(initialValue = null) {
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        // The nullable equals extension compares case-sensitively and treats two nulls as equal,
        // so "a" to "A" notifies but null to null does not.
        if (oldValue.equals(newValue).not()) {
            footer.invokeListener()
        }
    }
}
