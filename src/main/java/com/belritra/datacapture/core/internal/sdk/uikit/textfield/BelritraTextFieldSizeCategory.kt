/*
 * Size levels, each tied to an integer. fromValue maps unknown integers to REGULAR.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.textfield

enum class BelritraTextFieldSizeCategory(internal val value: Int) {
    LARGE(0),
    REGULAR(1),
    SMALL(2);

    companion object {
        internal fun fromValue(value: Int) = entries.find { it.value == value } ?: REGULAR
    }
}
