package com.belritra.datacapture.barcode.internal

/**
 * Shows an info annotation's view anew, after its annotation changed.
 */
internal object AnnotationCallback : (InfoAnnotationView) -> Unit {
    /**
     * A single shared instance serves every view, since it holds no state.
     */
    override fun invoke(view: InfoAnnotationView) = view.refresh()
}
