/*
 * A shared function that only calls refresh on the given InfoAnnotationView.
 */
package com.belritra.datacapture.barcode.internal

internal object DefaultFlagsApplier : (InfoAnnotationView) -> Unit {
    override fun invoke(view: InfoAnnotationView) = view.refresh()
}
