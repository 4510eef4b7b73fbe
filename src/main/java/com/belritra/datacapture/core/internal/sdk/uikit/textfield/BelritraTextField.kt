/*
 * Defines the contract for a styled text field: text, hint, label, helper and error content,
 * colours for the normal, error and disabled states, and buttons. Callers drive focus and the hint
 * wave animation through it. A nested Listener reports focus, text, button and keyboard events
 * back to the caller. The companion factories build the concrete views.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

import android.content.Context
import android.graphics.drawable.Drawable

interface BelritraTextField {

    /**
     * The backing view that the concrete classes expose. A subclass may narrow the type.
     */
    val _view: BelritraTextFieldView

    var sizeCategory: BelritraTextFieldSizeCategory

    fun startHintWaveAnimation()

    fun stopHintWaveAnimation()

    fun requestInputFocus()

    fun clearInputFocus()

    /**
     * Every callback has an empty default, so implementers override only the ones they need.
     */
    interface Listener {
        fun onFocusChanged(hasFocus: Boolean) {}
        fun onTextChanged(text: String) {}
        fun onActionButtonClicked() {}
        fun onClearButtonClicked() {}
        fun onKeyboardDismiss() {}
        // Return true to keep the keyboard open for the given text. The default, false, allows it
        // to be dismissed.
        fun blockKeyboardDismiss(text: String): Boolean = false
    }

    var listener: Listener?


    var text: String

    var hintText: String

    var textColor: Int

    var hintTextColor: Int

    var inputBackgroundColor: Int

    var borderColor: Int

    var focusedBorderColor: Int

    var buttonsDrawableTint: Int

    var errorText: String?

    var errorTextColor: Int

    var errorBorderColor: Int

    var errorBorderColorSelected: Int

    var errorBackgroundColor: Int

    var hintWaveDurationMs: Long

    var isError: Boolean

    var showClearButton: Boolean

    var clearButtonDrawable: Drawable?

    var showActionButton: Boolean

    var isRequired: Boolean

    var actionButtonDrawable: Drawable?

    var labelText: String?

    var labelTextColor: Int

    var helperText: String?

    var helperTextColor: Int

    var disabledTextColor: Int

    var disabledHintTextColor: Int

    var disabledInputBackgroundColor: Int

    var disabledLabelTextColor: Int

    var disabledHelperTextColor: Int

    fun setTextFieldEnabled(enabled: Boolean)

    fun setInputType(inputType: Int)

    fun setImeOptions(imeOptions: Int)

    companion object {

        // Returns a plain view whose size category can be set freely.
        fun impl(context: Context): BelritraTextField = BelritraTextFieldView(context)

        @Suppress("unused")
        fun autoSized(context: Context): BelritraTextField = BelritraTextFieldViewAutoSized(context)
    }
}
