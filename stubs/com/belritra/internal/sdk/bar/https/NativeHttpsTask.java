// Stand-in for the native engine's HTTPS task interface (djinni): implemented on the Java side
// (BelritraHttpsTask), read by the engine once the session delegate hears the task is over.
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
abstract public class NativeHttpsTask {
    public abstract void start();

    public abstract void cancel();

    public abstract NativeHttpsTaskState getState();

    /**
     * From 0 for a task not started yet to 1 for a task that is over.
     */
    public abstract float getProgress();

    /**
     * Null unless the task completed with a response.
     */
    public abstract NativeHttpsResponse getResponse();

    /**
     * Null unless the task failed or was canceled.
     */
    public abstract NativeHttpsError getError();
}
