package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

/**
 * Class which contains information about execution time of a task, splits task into individual parts:
 * - queuedTime: time from task creation until connection opening
 * - connectingTime: time spent for establishing connection until first byte is send
 * - executionTime: time spent on request writing and response reading
 * - total: total task execution time
 */
internal class TaskExecutionTime(
    val id: Int,
    val url: String,
    var createdTime: Long = -1L,
    var openingTime: Long = -1L,
    var startExecutionTime: Long = -1L,
    var finishExecutionTime: Long = -1L
) {

    /**
     * Every unset timestamp is -1, so a derived span whose start was never recorded is inflated by
     * one. For example, with opening at 1000 and created unset, the result is 1001.
     */
    val queuedTime: Long
        get() = openingTime - createdTime

    val connectingTime: Long
        get() = startExecutionTime - openingTime

    val executionTime: Long
        get() = finishExecutionTime - startExecutionTime

    val total: Long
        get() = finishExecutionTime - createdTime

    /**
     * Compares all fields, including the mutable timestamps, so equality and hash change whenever
     * a time is set.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TaskExecutionTime) {
            return false
        }
        if (this === other) {
            return true
        }
        return id == other.id &&
                url == other.url &&
                createdTime == other.createdTime &&
                openingTime == other.openingTime &&
                startExecutionTime == other.startExecutionTime &&
                finishExecutionTime == other.finishExecutionTime
    }

    /**
     * This uses the standard 31-multiplier field combination, consistent with equals.
     */
    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + url.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + openingTime.hashCode()
        result = 31 * result + startExecutionTime.hashCode()
        result = 31 * result + finishExecutionTime.hashCode()
        return result
    }
}
