/*
 * Calls the session delegate's didComplete once a task reaches a terminal status, holding the
 * session only weakly. StatusChange events to Completed or Canceled are acted on; all other events
 * are ignored.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners

import com.belritra.internal.sdk.bar.https.NativeHttpsSession
import com.belritra.internal.sdk.bar.https.NativeHttpsSessionDelegate
import com.belritra.internal.sdk.bar.https.belritra.TaskListener
import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event
import com.belritra.internal.sdk.bar.https.belritra.TaskStatus
import java.lang.ref.WeakReference

/**
 * TaskListener responsible for triggering the [NativeHttpsSessionDelegate.didComplete] method on the session's
 * delegate when a task has completed or was canceled.
 */
internal class NotifyDelegateTaskListener(private val sessionReference: WeakReference<NativeHttpsSession>) :
    TaskListener {

    /**
     * Convenience constructor that wraps a strong session reference in a WeakReference.
     */
    constructor(session: NativeHttpsSession) : this(WeakReference(session))

    override fun onEvent(event: Event) {
        // Null once the session has been garbage collected, in which case the event is dropped.
        val session = sessionReference.get()
        if (session != null && event is Event.StatusChange) {
            val status = event.status
            if (status is TaskStatus.Completed || status is TaskStatus.Canceled) {
                // The delegate is nullable, so with no delegate set nothing is notified.
                session.delegate?.didComplete(session, event.task)
            }
        }
    }
}
