/*
 * Default formatter turning a finished task's timing record into log text.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

internal val defaultPerformanceFormatter: (TaskExecutionTime) -> String = TaskPerformanceLogFormatter
