package com.belritra.datacapture.barcode.internal

private object DefaultStateAction : Function1<BarcodeOverlayState, Unit> {
    /**
     * Applying the default state always makes the overlay visible.
     */
    override fun invoke(state: BarcodeOverlayState) {
        state.update(isVisible = true)
    }
}
