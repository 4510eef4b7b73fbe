/*
 * Maps integer codes to button size categories and never fails on an unknown code.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

internal enum class BelritraButtonSizeCategory(internal val value: Int) {
    REGULAR(0),
    SMALL(1);

    internal companion object {
        /**
         * For example, 1 gives SMALL, while 5 or -1 falls back to REGULAR.
         */
        fun fromValue(value: Int): BelritraButtonSizeCategory {
            return entries.firstOrNull { it.value == value } ?: REGULAR
        }
    }
}
