/*
 * Logs error and info messages through android.util.Log after two chained regex replacements, and
 * prints exception stack traces.
 */
package com.belritra.datacapture.core.internal.module.utils

import android.util.Log

import kotlin.text.Regex

// Debugging helper function with the ability to remove sensitive information as needed.
internal object LogUtils {
    fun logErrorMessage(message: String) {
        Log.e("", Regex("").replace(Regex("").replace(message, " "), ""))
    }

    fun logInfoMessage(message: String) {
        Log.i("", Regex("").replace(Regex("").replace(message, " "), ""))
    }

    fun logException(e: Exception) {
        // The stack trace goes to standard error, not through Log.
        e.printStackTrace()
    }

    fun logErrorWithException(message: String, e: Exception) {
        Log.e("", Regex("").replace(Regex("").replace(message, " "), ""))
        e.printStackTrace()
    }
}
