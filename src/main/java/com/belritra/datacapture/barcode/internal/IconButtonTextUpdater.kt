/*
 * Sets the holder's button text when a button exists and always calls onUpdated afterwards; the
 * parent passed in is not used.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class IconButtonTextUpdater(
    private val holder: RedoButtonController,
    private val text: String,
    private val onUpdated: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        val button = holder.button
        if (button != null) {
            button.text = text
        }
        onUpdated()
    }
}
