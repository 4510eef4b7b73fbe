/*
 * Turns task listener events into indented, multi-line log text, with one function per event kind.
 * logStatusChange branches over every TaskStatus subtype. Private builders dump the request URL,
 * method, headers and body, or the response status, headers and body. Each line starts with a tab
 * and an arrow, and each nested field adds one tab per level. TaskEventFormatter, exposed here as
 * defaultFormatter, puts a task id line in front of these strings.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event
import com.belritra.internal.sdk.bar.https.belritra.TaskStatus

/**
 * Formatter wired in by LoggerTaskListener's secondary constructor.
 */
internal val defaultFormatter: (Event) -> String = TaskEventFormatter

internal fun logPreInterceptorCheck(event: Event.PreInterceptorCheck): String {
    return "\t-> Running interceptor " + event.interceptor
}

internal fun logPostInterceptorCheck(event: Event.PostInterceptorCheck): String {
    return "\t-> Ran interceptor ${event.interceptor} with result ${event.result}"
}

internal fun logStatusChangeNotAllowed(event: Event.StatusChangeNotAllowed): String {
    return "\t-> Status change not allowed: from ${event.currentStatus} to ${event.desiredStatus}"
}

/**
 * The when has no else, so adding a TaskStatus subtype stops this from compiling until a branch is
 * added here.
 */
internal fun logStatusChange(event: Event.StatusChange): String {
    return when (val taskStatus = event.status) {
        TaskStatus.Created -> "\t-> State changed to Created"
        is TaskStatus.Active -> when (taskStatus) {
            is TaskStatus.Active.Opening -> logOpeningConnection(event)
            is TaskStatus.Active.WritingBody -> logWritingBody(event)
            is TaskStatus.Active.ReadingHeaders -> LOG_READING_HEADERS
            is TaskStatus.Active.ReadingStatusCode -> LOG_READING_STATUS_CODE
            is TaskStatus.Active.ReadingWithHttpError -> LOG_READING_WITH_HTTP_ERROR
            is TaskStatus.Active.ReadingWithHttpSuccess -> LOG_READING_WITH_HTTP_SUCCESS
        }
        is TaskStatus.Completed -> when (val completed: TaskStatus.Completed = taskStatus) {
            is TaskStatus.Completed.Success -> logTaskFinished(completed)
            is TaskStatus.Completed.Failure -> logTaskFailure(completed)
        }
        TaskStatus.Canceled -> "\t-> State changed to Canceled"
    }
}

internal const val LOG_READING_HEADERS = "\t-> Reading response headers from remote"

internal const val LOG_READING_STATUS_CODE = "\t-> Reading status code from remote"

internal const val LOG_READING_WITH_HTTP_ERROR = "\t-> Status code implied a failure in the request, reading error response body"

internal const val LOG_READING_WITH_HTTP_SUCCESS = "\t-> Success status code, reading response body"

private fun logWritingBody(event: Event.StatusChange): String {
    // decodeToString reads the bytes as UTF-8. A blank body prints <empty>, while a null body
    // makes the safe-call chain yield null, printed literally as null.
    val requestBody = event.task.request.body
    return "\t-> Writing body to backend\n" +
            "\t\t-> request body: (decoded from ByteArray as Charsets.UTF_8)\n" +
            "\t\t\t${requestBody?.decodeToString()?.ifBlank { "<empty>" }}"
}

private fun logOpeningConnection(event: Event.StatusChange): String {
    val url = event.task.request.url
    val method = event.task.request.method
    val headers = event.task.request.headers
    val tab = "\t".repeat(3)
    // Each header becomes a three-line block (key, value, dashed separator), and blocks are joined
    // by newlines. An empty header map gives an empty string, so the text ends right after the
    // request headers label.
    val formattedHeaders = headers.entries.joinToString("\n") { entry ->
        tab + "key: " + entry.key +
                '\n' +
                tab + "value: " + entry.value +
                '\n' + "$tab----------"
    }

    return "\t-> Opening connection with backend\n" +
            "\t\t-> url: $url\n" +
            "\t\t-> method: $method\n" +
            "\t\t-> request headers:\n" +
            formattedHeaders
}

/**
 * Uses the same header block layout as logOpeningConnection, then the body size and decoded body.
 */
private fun logTaskFinished(completed: TaskStatus.Completed.Success): String {
    val statusCode = completed.response.statusCode
    val headers = completed.response.headers
    val tab = "\t".repeat(3)
    val formattedHeaders = headers.entries.joinToString("\n") { entry ->
        tab + "key: " + entry.key +
                '\n' +
                tab + "value: " + entry.value +
                '\n' + "$tab----------"
    }
    // With a null body, the size line reads "null bytes" and the body line reads null.
    val bodySize = completed.response.body?.size
    return "\t-> Task finished\n" +
            "\t\t-> response status code: $statusCode\n" +
            "\t\t-> response headers:\n" +
            formattedHeaders + "\n" +
            "\t\t-> response body ($bodySize bytes): (decoded from ByteArray as Charsets.UTF_8)\n" +
            "\t\t\t${completed.response.body?.decodeToString()?.ifBlank { "<empty>" }}"
}

private fun logTaskFailure(completed: TaskStatus.Completed.Failure): String {
    // The text is the full stack trace including causes, so a failure entry can span many lines.
    val error = completed.error.stackTraceToString()
    return "\t->Task failure\n" +
            "\t\t-> task error:\n" +
            error
}
