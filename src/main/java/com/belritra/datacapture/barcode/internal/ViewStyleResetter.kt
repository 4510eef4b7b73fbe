package com.belritra.datacapture.barcode.internal

internal object ViewStyleResetter : (InfoAnnotationView) -> Unit {
    /**
     * Rebinds the view unconditionally, whatever the current state holds.
     */
    override fun invoke(state: InfoAnnotationView) {
        state.refresh()
    }
}
