package com.belritra.datacapture.barcode.internal

internal object ViewStyleResetter : (BarcodeOverlayState) -> Unit {
    /**
     * Passes true unconditionally, whatever the current state holds.
     */
    override fun invoke(state: BarcodeOverlayState) {
        state.update(true)
    }
}
