// Stand-in for the native engine's HTTPS session delegate (djinni): the engine implements it to
// hear when a task of the session is over. The engine is not here: a caller subclasses it.
package com.belritra.internal.sdk.bar.https;

/**
 * Internal use only.
 */
@SuppressWarnings("unused")
abstract public class NativeHttpsSessionDelegate {
    /**
     * Called once a task has completed, failed or was canceled; the task holds the outcome.
     */
    public abstract void didComplete(NativeHttpsSession session, NativeHttpsTask task);
}
