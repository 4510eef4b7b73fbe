/*
 * Sets the shutter button's enabled flag, skipped when the presenter has no button, and then runs
 * the follow-up action regardless.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ShutterButtonEnabler(
    private val shutterHolder: ShutterButtonPresenter,
    private val enabled: Boolean,
    private val onDone: EnqueueAction
) : (ViewGroup) -> Unit {
    override fun invoke(root: ViewGroup) {
        shutterHolder.shutterButton?.isEnabled = enabled
        onDone.invoke()
    }
}
