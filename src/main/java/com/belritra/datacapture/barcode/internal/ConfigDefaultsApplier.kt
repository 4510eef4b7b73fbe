/*
 * Forces a full update of an overlay state by calling update with forceUpdate set to true.
 */
package com.belritra.datacapture.barcode.internal

internal object ConfigDefaultsApplier : (BarcodeCaptureOverlayState) -> Unit {
    override fun invoke(state: BarcodeCaptureOverlayState) =
        state.update(forceUpdate = true)
}
