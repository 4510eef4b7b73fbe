package com.belritra.datacapture.core.internal.module.utils

/**
 * Adds [value] to the exponential moving average of this filter and returns the new average. The
 * first value seeds the average; each later one weighs `1 - smoothingFactor` against the old
 * average.
 */
internal fun SmoothingFilter.addValue(value: Long): Double {
    // With factor 0.8, a first value of 100 gives 100, then 200 gives 200 × 0.2 + 100 × 0.8 = 120.
    smoothedValue = if (initialized) {
        value * (1.0 - smoothingFactor) + smoothedValue * smoothingFactor
    } else {
        value.toDouble()
    }
    initialized = true
    return smoothedValue
}
