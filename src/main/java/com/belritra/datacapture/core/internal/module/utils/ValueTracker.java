/*
 * Measures durations from a start time kept in startTimes to a later end time. It keeps an
 * exponentially smoothed average of those durations, and hasSample tells whether the average has
 * been seeded yet.
 */
package com.belritra.datacapture.core.internal.module.utils;

import java.util.LinkedHashMap;

public final class ValueTracker {

    public final double smoothingFactor;

    public final LinkedHashMap<Timestamp, Long> startTimes = new LinkedHashMap<>();

    public boolean hasSample;

    public double smoothedValue;

    public ValueTracker(double smoothingFactor) {
        this.smoothingFactor = smoothingFactor;
    }

    /**
     * Removes the start time stored for inputSubmitted, so an end with no matching start, or a
     * repeated end, changes nothing. The first duration becomes the average as it is. Each later
     * one is blended in by smoothingFactor: with factor 0.8, an old value of 100 and a new
     * duration of 200, the result is 200*0.2 + 100*0.8 = 120.
     */
    public final void recordEnd(long inputSubmitted, long end) {
        Long start = startTimes.remove(new Timestamp(inputSubmitted));
        if (start != null) {
            long duration = end - start;
            if (!hasSample) {
                smoothedValue = duration;
                hasSample = true;
            } else {
                smoothedValue = (double) duration * (1.0 - smoothingFactor) + smoothedValue * smoothingFactor;
            }
        }
    }
}
