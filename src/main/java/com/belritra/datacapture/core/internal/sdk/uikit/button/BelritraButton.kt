/*
 * Declares the properties and actions a button component exposes, and its companion offers two
 * factories that return different view classes behind the same interface.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal interface BelritraButton {

    /**
     * Gives callers the backing view, since the interface itself is not a view.
     */
    val _view: BelritraButtonView

    var text: String

    var icon: Drawable?

    var iconTintColor: Int?

    var sizeCategory: BelritraButtonSizeCategory

    var buttonType: BelritraButtonType

    var buttonStyle: BelritraButtonStyle

    var singleLine: Boolean

    var onClick: (() -> Unit)?

    fun setIconRes(@DrawableRes iconRes: Int? = null)

    /**
     * Both resource setters default to a null resource when called without an argument.
     */
    fun setTextRes(@StringRes textRes: Int? = null)

    fun setButtonEnabled(enabled: Boolean)

    companion object {

        fun impl(context: Context): BelritraButton {
            return BelritraButtonView(context)
        }

        // The returned button computes its size category from screen size, so assignments to
        // sizeCategory have no effect.
        fun autoSized(context: Context): BelritraButton {
            return BelritraButtonViewAutoSized(context)
        }
    }
}
