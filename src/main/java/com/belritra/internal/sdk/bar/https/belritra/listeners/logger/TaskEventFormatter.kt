package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event

internal object TaskEventFormatter : (Event) -> String {
    @Suppress("ComplexMethod")
    private fun formatEvent(event: Event): String {
        val id = event.task.id
        // Exhaustive over Event without an else, so a new event kind must be handled here.
        val message = when (event) {
            is Event.PreInterceptorCheck -> logPreInterceptorCheck(event)
            is Event.PostInterceptorCheck -> logPostInterceptorCheck(event)
            is Event.StatusChange -> logStatusChange(event)
            is Event.StatusChangeNotAllowed -> logStatusChangeNotAllowed(event)
        }
        return "Task $id\n$message"
    }

    /**
     * As a function object, it can be passed wherever an (Event) -> String is expected.
     */
    override fun invoke(event: Event): String = formatEvent(event)
}
