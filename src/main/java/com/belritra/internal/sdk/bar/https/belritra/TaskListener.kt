package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.belritra.client.TaskInterceptor

/**
 * Observer interface for certain events related to [BelritraHttpsTask] lifecycle.
 */
internal interface TaskListener {

    /**
     * Sealed, so a listener can match every event kind exhaustively.
     */
    sealed interface Event {

        /**
         * Every event names its task, so one listener can observe several tasks.
         */
        val task: BelritraHttpsTask

        /**
         * Event fired when the [task] changes its status to [status].
         */
        class StatusChange(override val task: BelritraHttpsTask, val status: TaskStatus) : Event

        /**
         * Event fired before a request is allowed to go through the network by a [TaskInterceptor].
         */
        class PreInterceptorCheck(
            override val task: BelritraHttpsTask,
            val interceptor: TaskInterceptor,
        ) : Event

        /**
         * Event fired after a request has been checked by a [TaskInterceptor], carrying its [result].
         */
        class PostInterceptorCheck(
            override val task: BelritraHttpsTask,
            val interceptor: TaskInterceptor,
            val result: TaskInterceptor.Result,
        ) : Event

        /**
         * Fired when an attempt to change [currentStatus] to [desiredStatus] was made, but not allowed.
         */
        class StatusChangeNotAllowed(
            override val task: BelritraHttpsTask,
            val currentStatus: TaskStatus,
            val desiredStatus: TaskStatus,
        ) : Event
    }

    /**
     * Notifies this listener of [event].
     */
    fun onEvent(event: Event)
}
