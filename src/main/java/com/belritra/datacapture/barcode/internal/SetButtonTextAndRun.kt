/*
 * Sets the controller's button text, if a button exists, then always runs the action; the
 * container argument is ignored.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class SetButtonTextAndRun(
    private val owner: NextGroupButtonController,
    private val text: String,
    private val action: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        owner.button?.text = this.text
        this.action()
    }
}
