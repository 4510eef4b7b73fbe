/*
 * Times the phases of each task and logs one timing record when the task ends. Status changes
 * drive a TaskExecutionTime record kept in a map keyed by task id. Created inserts the record,
 * Opening, WritingBody and ReadingHeaders stamp its times, and Completed or Canceled removes it,
 * stamps the finish and logs it. The map is shared by all tasks, and onEvent is synchronized so
 * updates from different threads run one at a time on this listener.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

import com.belritra.internal.sdk.bar.https.belritra.TaskListener
import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event
import com.belritra.internal.sdk.bar.https.belritra.TaskStatus
import com.belritra.internal.sdk.bar.time.SystemTimeProvider
import com.belritra.internal.sdk.bar.time.TimeProvider

internal class PerformanceLoggerTaskListener(
    private val performanceEventFormatter: (TaskExecutionTime) -> String,
    private val logLevel: LogLevel,
    private val logger: (LogLevel, String) -> Unit,
    private val tasksContainer: MutableMap<Int, TaskExecutionTime>,
    private val timeProvider: TimeProvider
) : TaskListener {

    constructor(logLevel: LogLevel = LogLevel.DEBUG) : this(
        defaultPerformanceFormatter,
        logLevel,
        defaultLogger,
        linkedMapOf(),
        SystemTimeProvider
    )


    @Synchronized
    override fun onEvent(event: Event) {
        // Interceptor and not-allowed events carry no timing data and are skipped.
        if (event !is Event.StatusChange) {
            return
        }
        val url = event.task.request.url
        val id = event.task.id
        when (val status = event.status) {
            is TaskStatus.Created -> {
                // A repeated Created for the same id keeps the first creation time.
                if (!tasksContainer.containsKey(id)) {
                    tasksContainer[id] = TaskExecutionTime(id, url, timeProvider.currentTimeMillis())
                }
            }

            is TaskStatus.Active.Opening -> {
                // Ids with no Created record are ignored here and in the later phases.
                if (tasksContainer.containsKey(id)) {
                    tasksContainer.getValue(id).openingTime = timeProvider.currentTimeMillis()
                }
            }

            is TaskStatus.Active.WritingBody -> {
                if (tasksContainer.containsKey(id)) {
                    tasksContainer.getValue(id).startExecutionTime = timeProvider.currentTimeMillis()
                }
            }

            is TaskStatus.Active.ReadingHeaders -> {
                if (tasksContainer.containsKey(id)) {
                    // If WritingBody never stamped the start (still -1), execution is taken to
                    // start at ReadingHeaders. For example, Opening at 100 and ReadingHeaders at
                    // 140 give a connectingTime of 40.
                    if (tasksContainer[id]?.startExecutionTime == -1L) {
                        tasksContainer.getValue(id).startExecutionTime = timeProvider.currentTimeMillis()
                    }
                }
            }

            is TaskStatus.Completed, is TaskStatus.Canceled -> {
                // Removing the record ends tracking, so a second terminal event for the same id
                // finds nothing and logs nothing. Fields for phases never reached stay at -1.
                tasksContainer.remove(id)?.let {
                    it.finishExecutionTime = timeProvider.currentTimeMillis()
                    logger(logLevel, performanceEventFormatter(it))
                }
            }

            else -> { /**Nothing to do **/
            }
        }
    }

}
