/*
 * On tap, posts DefaultStateAction to the main thread through the annotation's view; nothing
 * happens when the annotation has no view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class InfoAnnotationTapAction(
    private val annotation: InfoAnnotation
) : () -> Unit {

    override fun invoke() {
        annotation.annotationView?.let { view ->
            view.runOnMainThread(DefaultStateAction)
        }
    }
}
