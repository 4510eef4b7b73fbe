package com.belritra.datacapture.barcode.internal

/**
 * The state of a barcode capture overlay: marked changed when it changes, and handed to [onUpdate]
 * on an update while changed, or when the update is forced.
 */
internal class BarcodeCaptureOverlayState(private val onUpdate: (BarcodeCaptureOverlayState) -> Unit) {

    var isChanged = false

    fun update(forceUpdate: Boolean = false) {
        if (isChanged || forceUpdate) {
            // Cleared before the callback, so a change made inside onUpdate marks the state
            // changed again.
            isChanged = false
            onUpdate(this)
        }
    }
}
