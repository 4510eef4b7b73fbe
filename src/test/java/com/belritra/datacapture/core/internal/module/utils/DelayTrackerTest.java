package com.belritra.datacapture.core.internal.module.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DelayTrackerTest {

    @Test
    public void trackersAverageDurationsBetweenTimestamps() {
        ValueTracker tracker = new ValueTracker(0.9);
        tracker.startTimes.put(new Timestamp(1), 0L);
        tracker.startTimes.put(new Timestamp(2), 100L);
        tracker.recordEnd(1, 100);
        tracker.recordEnd(2, 300);
        // Each start is consumed once, so a second end for timestamp 2 changes nothing.
        tracker.recordEnd(2, 900);
        // The first duration, 100, seeds the value and the second, 200, is blended in: 0.9 × 100 +
        // 0.1 × 200 = 110.
        assertEquals(110.0, tracker.smoothedValue, 1e-9);
    }
}
