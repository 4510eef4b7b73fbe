/*
 * Clears the field's focus, then tells the listener the keyboard was dismissed.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

internal class ClearFocusAndDismissKeyboard(
    private val view: BelritraTextFieldView,
) : () -> Unit {

    override fun invoke() {
        view.clearInputFocus()
        view.listener?.onKeyboardDismiss()
    }
}
