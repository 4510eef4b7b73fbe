/*
 * Accumulates frame timing for resolution evaluation, with three lock objects for separate field
 * groups. Each call to addFrameTime adds one duration and one count under frameLock, so the mean
 * frame time is totalFrameTime divided by frameCount.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution;

public final class FrameTimeSample implements ResolutionSample {
    public final Object stateLock = new Object();
    public long minFrameTime;
    public long maxFrameTime;
    public long firstFrameTime;
    public long lastFrameTime;

    public final Object frameLock = new Object();
    public float totalFrameTime;
    public long frameCount;

    public final Object timerLock = new Object();

    public final void addFrameTime(float duration) {
        synchronized (frameLock) {
            totalFrameTime += duration;
            frameCount += 1;
        }
    }
}
