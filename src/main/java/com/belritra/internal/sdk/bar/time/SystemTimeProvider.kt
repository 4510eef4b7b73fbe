package com.belritra.internal.sdk.bar.time

/**
 * The system's wall clock.
 */
internal object SystemTimeProvider : TimeProvider {
    /**
     * Wall-clock time, which can jump when the device clock is changed.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
