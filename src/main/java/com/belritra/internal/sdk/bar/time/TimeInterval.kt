package com.belritra.internal.sdk.bar.time

/**
 * A span of time, kept in milliseconds.
 */
internal class TimeInterval private constructor(private val millis: Long) {

    fun asMillis(): Long = millis

    /**
     * seconds(1.2345) gives 1234 ms, because anything below a millisecond is dropped.
     */
    companion object {
        /**
         * Fractions of a second are kept down to the millisecond.
         */
        fun seconds(seconds: Double): TimeInterval = TimeInterval((seconds * 1000).toLong())
    }
}
