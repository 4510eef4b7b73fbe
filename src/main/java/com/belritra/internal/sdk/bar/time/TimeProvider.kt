package com.belritra.internal.sdk.bar.time

/**
 * Source of the current time, so that timings can be measured against a clock a caller chooses.
 */
internal interface TimeProvider {
    /**
     * Milliseconds, the same unit that TimeInterval.asMillis reports.
     */
    fun currentTimeMillis(): Long
}
