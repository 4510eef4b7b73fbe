package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation

/**
 * Wraps a single show call so it can be passed around as a deferred action.
 */
internal class InfoAnnotationShowAction(private val annotation: InfoAnnotation) : Function0<Unit> {
    override fun invoke() {
        // The argument is passed as true on every call from this action.
        this.annotation.setExpanded(true)
    }
}
