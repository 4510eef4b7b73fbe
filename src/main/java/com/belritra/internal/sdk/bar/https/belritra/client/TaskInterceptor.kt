/*
 * Defines the check run on a task before it starts. The answer is Allow, or Block carrying an
 * Intercepted error that the task receives instead of running.
 */
package com.belritra.internal.sdk.bar.https.belritra.client

import com.belritra.internal.sdk.bar.https.NativeHttpsTask
import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsTaskError

internal interface TaskInterceptor {
    fun checkTask(task: NativeHttpsTask): Result

    sealed interface Result {
        class Block(val error: BelritraHttpsTaskError.Intercepted) : Result {
            /**
             * Wraps a plain message into an Intercepted error.
             */
            constructor(message: String) : this(BelritraHttpsTaskError.Intercepted(message))

            override fun toString(): String {
                return "Block{error=${error.message}}"
            }
        }

        object Allow : Result {
            override fun toString(): String {
                return "Allow"
            }
        }
    }
}
