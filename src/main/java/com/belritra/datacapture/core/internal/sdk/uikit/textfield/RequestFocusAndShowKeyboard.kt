/*
 * Focuses the input first, then shows the keyboard for it.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

internal class RequestFocusAndShowKeyboard(
    private val view: BelritraTextFieldView
) : () -> Unit {

    override fun invoke() {
        view.requestInputFocus()
        view.showKeyboard()
    }
}
