/*
 * Turns a TaskExecutionTime into a multi-line log message: a header, then url and three timings
 * indented one tab, and the total indented two tabs.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

internal object TaskPerformanceLogFormatter : (TaskExecutionTime) -> String {

    private const val indent = 1

    /**
     * trimMargin strips each line's leading whitespace up to the | margin.
     */
    override fun invoke(measurement: TaskExecutionTime): String = """
    |Task ${measurement.id} performance logs:
    |${"\t".repeat(indent)}url: ${measurement.url}
    |${"\t".repeat(indent)}queued time: ${measurement.queuedTime}
    |${"\t".repeat(indent)}connecting time: ${measurement.connectingTime}
    |${"\t".repeat(indent)}execution time: ${measurement.executionTime}
    |${"\t".repeat(indent * 2)}total time: ${measurement.total}""".trimMargin()
}
