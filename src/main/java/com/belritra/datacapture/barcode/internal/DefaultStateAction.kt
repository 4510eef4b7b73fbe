package com.belritra.datacapture.barcode.internal

internal object DefaultStateAction : Function1<InfoAnnotationView, Unit> {
    /**
     * Applying the default state always rebinds the view.
     */
    override fun invoke(state: InfoAnnotationView) {
        state.refresh()
    }
}
