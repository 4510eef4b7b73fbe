package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

/**
 * The docked shutter's counterpart of ShutterAnimationUpdater: the floating one is set static,
 * the docked one is animated after a handled tap, otherwise as the flag says. onUpdated always
 * runs.
 */
internal class DockedShutterAnimationUpdater(
    private val holder: ShutterButtonPresenter,
    private val animated: Boolean,
    private val onUpdated: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        holder.floatingShutterButton?.setAnimated(false)
        // A handled tap turns animation on even when animated is false. If there is no shutter
        // button, nothing is set.
        holder.shutterButton?.setAnimated(holder.tapHandled || animated)
        // This runs even when either button is null; the parent argument is never used.
        onUpdated()
    }
}
