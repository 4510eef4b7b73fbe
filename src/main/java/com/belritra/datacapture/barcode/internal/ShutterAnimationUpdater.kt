/*
 * Sets the shutter animation flags. The shutterButton is always made non-animated, while the
 * floating button animates whenever the holder has handled a tap and otherwise follows the
 * animated flag. Missing buttons are skipped, and onUpdated runs in every case.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ShutterAnimationUpdater(
    private val holder: ShutterButtonPresenter,
    private val animated: Boolean,
    private val onUpdated: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        val view = holder.shutterButton
        if (view != null) {
            view.setAnimated(false)
        }
        if (holder.tapHandled) {
            val view = holder.floatingShutterButton
            if (view != null) {
                view.setAnimated(true)
            }
        } else {
            val view = holder.floatingShutterButton
            if (view != null) {
                view.setAnimated(animated)
            }
        }
        onUpdated()
    }
}
