/*
 * Posts a one-shot action to the main looper after a TimeInterval, converted with asMillis, and
 * runs it through the companion's runTimeoutAction.
 */
package com.belritra.datacapture.barcode.internal

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.time.TimeInterval

internal class MainThreadTimeout {
    internal val mainHandler = Handler(Looper.getMainLooper())

    fun postTimeout(onTimeout: () -> Unit, timeout: TimeInterval) {
        mainHandler.postDelayed(
            { runTimeoutAction(onTimeout) },
            timeout.asMillis()
        )
    }

    companion object {
        fun runTimeoutAction(onTimeout: () -> Unit) {
            onTimeout()
        }
    }
}
