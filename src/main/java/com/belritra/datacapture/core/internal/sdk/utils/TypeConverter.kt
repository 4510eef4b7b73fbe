package com.belritra.datacapture.core.internal.sdk.utils

/**
 * Reads values of loosely typed properties.
 */
object TypeConverter {

    /**
     * A number as an Int (truncated), a string holding an integer as that integer, else null.
     */
    @JvmStatic
    fun intFromAny(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull()
        else -> null
    }
}
