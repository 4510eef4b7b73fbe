/*
 * Passes the keyboard-dismiss veto to the view's listener. With no listener, dismissal is allowed.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

internal class BlockKeyboardDismissFunction(
    private val view: BelritraTextFieldView,
) : Function1<String, Boolean> {

    override fun invoke(text: String): Boolean {
        return view.listener?.blockKeyboardDismiss(text) ?: false
    }
}
