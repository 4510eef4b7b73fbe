/*
 * Severity levels that listeners pass to their logger function.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

internal enum class LogLevel {
    INFO,
    DEBUG,
    ERROR
}
