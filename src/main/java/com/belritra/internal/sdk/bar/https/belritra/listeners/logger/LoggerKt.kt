/*
 * Default logger for the listeners' secondary constructors, sending output to Logcat.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

internal val defaultLogger: (LogLevel, String) -> Unit = LogcatLogger
