/*
 * Logs every task event unfiltered by formatting it and passing the text to a logger at one level
 * fixed at construction. The secondary constructor supplies the default formatter and Logcat
 * logger, at DEBUG unless told otherwise.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

import com.belritra.internal.sdk.bar.https.belritra.TaskListener
import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event

internal class LoggerTaskListener(
    private val statusChangeFormatter: (Event) -> String,
    private val logLevel: LogLevel,
    private val logger: (LogLevel, String) -> Unit,
) : TaskListener {
    constructor(
        logLevel: LogLevel = LogLevel.DEBUG
    ) : this(
        statusChangeFormatter = defaultFormatter,
        logLevel = logLevel,
        logger = defaultLogger
    )

    override fun onEvent(event: Event) {
        // The event is formatted before the logger sees it, so formatting cost is paid even if the
        // level is later filtered out.
        logger(logLevel, statusChangeFormatter(event))
    }
}
