/*
 * Sets the host's exit button enabled state, skipping that step when there is no button, and then
 * always runs the completion callback; the passed view is not used.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ViewEnabledAction(private val host: ExitButtonPresenter, private val enabled: Boolean, private val onDone: Function0<Unit>) : Function1<ViewGroup, Unit> {
    override fun invoke(view: ViewGroup) {
        host.exitButton?.setEnabled(enabled)
        this.onDone()
    }
}
