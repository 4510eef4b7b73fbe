/*
 * Holds a fixed smoothing factor, the current smoothed value, and a flag for whether a first value
 * has been set.
 */
package com.belritra.datacapture.core.internal.module.utils;

public final class SmoothingFilter {
    public final double smoothingFactor;

    public boolean initialized;

    public double smoothedValue;

    public SmoothingFilter(double smoothingFactor) {
        this.smoothingFactor = smoothingFactor;
    }
}
