package com.belritra.datacapture.core.internal.module.utils

/**
 * Tracks the average delay between two timestamps.
 *
 * The delay is calculated as the difference between the [startTracker] and [endTracker] values.
 * The calculated moving average is exposed via [onDelayUpdated].
 */
internal class DelayTracker() {

    private val startTracker = ValueTracker(0.95)
    private val endTracker = ValueTracker(0.95)
    private val delayFilter = SmoothingFilter(0.95)

    private var lastDelay = 0L
    private val onDelayUpdated: (Long) -> Unit = NoOpLongConsumer

    fun update() {
        synchronized(this) {
            if (!startTracker.hasSample || !endTracker.hasSample) {
                // need both values to calculate the delay
                return
            }

            val delay = delayFilter.addValue(
                endTracker.smoothedValue.toLong() - startTracker.smoothedValue.toLong()
            ).toLong()

            if (lastDelay != delay) {
                lastDelay = delay
                onDelayUpdated(delay)
            }
        }
    }
}
