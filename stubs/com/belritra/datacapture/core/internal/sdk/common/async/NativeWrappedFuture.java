// Stand-in for the native engine's future of an asynchronous call without a result: it runs the
// continuations it is given once the engine completes it (at once when it already has).
package com.belritra.datacapture.core.internal.sdk.common.async;

import java.util.ArrayList;
import java.util.List;

public final class NativeWrappedFuture {

    private final List<Runnable> continuations = new ArrayList<>();
    private boolean done;

    /** A future the engine has already completed. */
    public static NativeWrappedFuture completed() {
        NativeWrappedFuture future = new NativeWrappedFuture();
        future.complete();
        return future;
    }

    public void complete() {
        List<Runnable> toRun;
        synchronized (this) {
            done = true;
            toRun = new ArrayList<>(continuations);
            continuations.clear();
        }
        toRun.forEach(Runnable::run);
    }

    public void whenDone(Runnable continuation) {
        synchronized (this) {
            if (!done) {
                continuations.add(continuation);
                return;
            }
        }
        continuation.run();
    }
}
