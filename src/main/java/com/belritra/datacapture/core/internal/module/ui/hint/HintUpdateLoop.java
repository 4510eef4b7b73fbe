package com.belritra.datacapture.core.internal.module.ui.hint;

import android.os.Handler;

import com.belritra.datacapture.core.internal.module.ui.NativeHintPresenterV2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Drives the native hint presenter: while running, {@link HintUpdateRunnable} calls its update on
 * the handler every delayMillis. The presenter is held weakly, so a released presenter ends the
 * loop.
 */
public final class HintUpdateLoop {
    public final WeakReference<NativeHintPresenterV2> presenter;
    public final AtomicBoolean running;
    public final Handler handler;
    public final AtomicLong delayMillis;
    /**
     * A single runnable, so removeCallbacks in stop finds the one posted by start.
     */
    private final HintUpdateRunnable runnable = new HintUpdateRunnable(this);

    public HintUpdateLoop(
            WeakReference<NativeHintPresenterV2> presenter,
            AtomicBoolean running,
            Handler handler,
            AtomicLong delayMillis
    ) {
        this.presenter = presenter;
        this.running = running;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    /**
     * The first update runs on the handler's next turn; starting a running loop does nothing.
     */
    public void start() {
        // compareAndSet lets only one of several concurrent starts post the runnable.
        if (running.compareAndSet(false, true)) {
            handler.post(runnable);
        }
    }

    public void stop() {
        // Cleared before the queued update is removed; stopping a stopped loop changes nothing.
        running.set(false);
        handler.removeCallbacks(runnable);
    }
}
