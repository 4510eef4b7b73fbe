/*
 * Maps integer codes to button styles and never fails on an unknown code.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

internal enum class BelritraButtonStyle(internal val value: Int) {
    STANDARD(0),
    DANGER(1);

    internal companion object {
        /**
         * For example, 1 gives DANGER, while 9 falls back to STANDARD.
         */
        fun fromValue(value: Int): BelritraButtonStyle {
            return entries.firstOrNull { it.value == value } ?: STANDARD
        }
    }
}
