/*
 * Logger function that writes each message to Android Logcat under one fixed tag, mapping each
 * LogLevel to the matching Log priority call.
 */
package com.belritra.internal.sdk.bar.https.belritra.listeners.logger

import android.util.Log

internal object LogcatLogger : (LogLevel, String) -> Unit {
    private const val TAG = "BelritraHttpsClient"

    override fun invoke(level: LogLevel, message: String) {
        when (level) {
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }
}
