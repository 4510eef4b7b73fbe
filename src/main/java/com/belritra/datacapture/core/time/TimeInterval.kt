/*
 * Wraps a count of milliseconds in a value type; two intervals are equal exactly when their
 * millisecond counts match.
 */
package com.belritra.datacapture.core.time

/**
 * A span of time.
 */
class TimeInterval private constructor(private val milliseconds: Long) {

    fun asMillis(): Long = milliseconds

    override fun equals(other: Any?): Boolean = other is TimeInterval && other.milliseconds == milliseconds

    override fun hashCode(): Int = milliseconds.hashCode()

    companion object {
        @JvmStatic
        fun millis(milliseconds: Long): TimeInterval = TimeInterval(milliseconds)
    }
}
