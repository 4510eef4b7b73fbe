/*
 * Callback that sets the host's button enabled or disabled, if the button exists. It runs the
 * given callback afterwards even when there is no button.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ViewEnabledSetter(
    private val host: ClearHighlightsButtonController,
    private val enabled: Boolean,
    private val callback: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(v: ViewGroup) {
        host.buttonView?.apply {
            isEnabled = enabled
        }

        callback()
    }
}
