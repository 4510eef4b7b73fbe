/*
 * Sets the clear-highlights button's label and then runs a follow-up action.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class TextUpdateAction(
    private val owner: ClearHighlightsButtonController,
    private val text: String,
    private val action: () -> Unit
) : (ViewGroup) -> Unit {
    override fun invoke(viewGroup: ViewGroup) {
        // If the button view or its text view is missing, the text is skipped, but the action
        // still runs.
        owner.buttonView?.textView?.text = text
        action()
    }
}
