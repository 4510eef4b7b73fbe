/*
 * Sets the owner's button text when its button is non-null, then runs the callback in either case.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class ButtonTextAction(
    private val owner: RedoButtonController,
    private val text: String,
    private val callback: () -> Unit,
) : (ViewGroup) -> Unit {

    override fun invoke(view: ViewGroup) {
        owner.button?.text = text
        callback()
    }
}
