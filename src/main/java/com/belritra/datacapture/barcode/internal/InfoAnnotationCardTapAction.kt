/*
 * Forwards a tap on an info annotation card to that annotation by calling its annotationTapped
 * method when invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

internal class InfoAnnotationCardTapAction(
    private val annotation: InfoAnnotation
) : () -> Unit {

    override fun invoke() {
        annotation.annotationTapped()
    }
}
