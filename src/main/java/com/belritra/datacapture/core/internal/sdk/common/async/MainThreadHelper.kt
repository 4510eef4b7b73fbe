package com.belritra.datacapture.core.internal.sdk.common.async

import android.os.Handler
import android.os.Looper

/**
 * Runs blocks on the main thread through one handler, at once when called there.
 */
class MainThreadHelper private constructor(private val handler: Handler) {

    fun runOnMainThread(block: () -> Unit) {
        // On the handler's own thread the block runs before this returns; from any other thread it
        // is queued and runs later, after earlier messages.
        if (Looper.myLooper() == handler.looper) block() else handler.post(block)
    }

    companion object {
        private val default by lazy { MainThreadHelper(Handler(Looper.getMainLooper())) }

        @JvmStatic
        fun default(): MainThreadHelper = default
    }
}
