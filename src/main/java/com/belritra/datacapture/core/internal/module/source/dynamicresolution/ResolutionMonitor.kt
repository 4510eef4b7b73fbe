/*
 * Measures camera frames during a measuring window and stores the results in a shared
 * FrameTimeSample: frame durations, exposure times and the gaps between exposure timestamps. Each
 * of these groups is guarded by its own lock in the sample. startMeasuring and stopMeasuring open
 * and close the window, and reset zeroes every sum. The getters turn the sums into averages, an
 * observed frame rate and an exposure-based expected frame rate.
 */
package com.belritra.datacapture.core.internal.module.source.dynamicresolution

import com.belritra.datacapture.core.capture.DataCaptureContextFrameListener
import java.util.concurrent.atomic.AtomicBoolean

internal class ResolutionMonitor(
    private val store: FrameTimeSample
) : DataCaptureContextFrameListener {

    private var lastFrameTimestamp = -1L
    private val measuring = AtomicBoolean(false)

    fun recordFrameDuration(duration: Long) {
        if (!measuring.get()) {
            return
        }
        // Here minFrameTime accumulates durations and maxFrameTime counts them, which is why
        // getAverageDuration divides the first by the second.
        synchronized(store.timerLock) {
            store.minFrameTime += duration
            store.maxFrameTime++
        }
    }

    /**
     * Samples arriving outside a measuring window are ignored. The exposure goes into the average
     * exposure; the time since the previous frame's exposure is summed and counted for the frame
     * rate, so the first frame of a window only marks its start.
     */
    fun recordFrame(exposureTimestampMillis: Long, exposureTimeMillis: Float) {
        if (!measuring.get()) {
            return
        }
        store.addFrameTime(exposureTimeMillis)
        synchronized(store.stateLock) {
            if (lastFrameTimestamp >= 0) {
                store.lastFrameTime += exposureTimestampMillis - lastFrameTimestamp
                store.firstFrameTime++
            }
            lastFrameTimestamp = exposureTimestampMillis
        }
    }

    fun getFps(): Float = synchronized(store.stateLock) {
        val last = store.lastFrameTime
        val first = store.firstFrameTime
        if (last == 0L || first == 0L) return@synchronized 0.0f

        // The average gap is the summed gaps divided by their count. For example, 3 gaps totalling
        // 100 ms give 33.3 ms, which is about 30 fps.
        1000 / (last.toFloat() / first)
    }

    fun getAverageDuration(): Float = synchronized(store.timerLock) {
        if (store.maxFrameTime == 0L) return@synchronized 0.0f

        store.minFrameTime.toFloat() / store.maxFrameTime
    }

    fun getAverageExposure(): Float = synchronized(store.frameLock) {
        if (store.frameCount == 0L) return@synchronized 0.0f
        store.totalFrameTime / store.frameCount
    }

    fun getExpectedFps(): Float {
        val avgExp = synchronized(store.frameLock) {
            if (store.frameCount == 0L) return@synchronized 0.0f
            store.totalFrameTime / store.frameCount
        }

        // Margin in ms added on top of the average exposure time.
        val reductionDelta = 5
        // The expected rate assumes each frame takes the average exposure plus 5 ms. For example,
        // a 20 ms exposure gives 1000 / 25 = 40 fps, and with no samples the result is 200 fps.
        return 1000f / (avgExp.coerceAtLeast(0f) + reductionDelta)
    }

    fun reset() {
        // Resetting the last timestamp makes the next recorded frame start a new window instead of
        // adding a gap that spans the reset.
        lastFrameTimestamp = -1L
        synchronized(store.stateLock) {
            store.lastFrameTime = 0L
            store.firstFrameTime = 0L
        }
        synchronized(store.frameLock) {
            store.totalFrameTime = 0.0f
            store.frameCount = 0L
        }

        synchronized(store.timerLock) {
            store.minFrameTime = 0L
            store.maxFrameTime = 0L
        }
    }

    fun startMeasuring() {
        measuring.set(true)
    }

    fun stopMeasuring() {
        measuring.set(false)
    }
}
