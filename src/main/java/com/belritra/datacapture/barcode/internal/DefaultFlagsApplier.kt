package com.belritra.datacapture.barcode.internal

/**
 * Shared stateless applier, so one instance serves every annotation view.
 */
internal object DefaultFlagsApplier : (AnnotationView) -> Unit {
    // Sets the first flag; the remaining ones keep their defaults.
    override fun invoke(view: AnnotationView) = view.applyFlags(true)
}
