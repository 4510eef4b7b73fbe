/*
 * Calls the annotation's getData on every invocation, so each caller gets what getData returns at
 * that moment rather than a stored copy.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

internal class InfoAnnotationDataGetter(
    private val annotation: InfoAnnotation
) : () -> Any? {
    override fun invoke() = annotation.getData()
}
