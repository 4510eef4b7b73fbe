/*
 * Maps integer codes to button types and never fails on an unknown code.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

internal enum class BelritraButtonType(internal val value: Int) {
    PRIMARY(0),
    SECONDARY(1),
    GHOST(2);

    internal companion object {
        /**
         * For example, 2 gives GHOST, while 3 falls back to PRIMARY.
         */
        fun fromValue(value: Int): BelritraButtonType {
            return entries.firstOrNull { it.value == value } ?: PRIMARY
        }
    }
}
