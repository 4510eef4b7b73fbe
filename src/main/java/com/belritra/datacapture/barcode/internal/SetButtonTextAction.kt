/*
 * When run with a view group, sets the listener's text to the stored title if a listener exists,
 * then always calls the time callback.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class SetButtonTextAction(
    private val holder: OverlayController,
    private val titleResId: String,
    private val time: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(it: ViewGroup) {
        holder.listener?.setText(titleResId)
        time()
    }
}
