package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsResponse

/**
 * The current status of a [BelritraHttpsTask].
 */
sealed interface TaskStatus {

    /**
     * Progress rises from 0.1 to 0.8 across the active steps. Both reading variants share 0.8
     * because a task runs only one of them.
     */
    sealed class Active(val progress: Float) : TaskStatus {

        /**
         * The task has started creating the connection.
         */
        object Opening : Active(0.1f)

        /**
         * The task has started writing the request body.
         */
        object WritingBody : Active(0.2f)

        /**
         * The task has started reading the response headers.
         */
        object ReadingHeaders : Active(0.6f)

        /**
         * The task has started reading the response status code.
         */
        object ReadingStatusCode : Active(0.7f)

        /**
         * The task has started reading the response stream in case the response was successful.
         */
        object ReadingWithHttpSuccess : Active(0.8f)

        /**
         * The task has started reading the error stream in case the response was not successful.
         */
        object ReadingWithHttpError : Active(0.8f)
    }

    /**
     * These and Canceled are the end states. Success also covers non-success HTTP codes whose
     * error body was read.
     */
    sealed interface Completed : TaskStatus {

        /**
         * Task has successfully completed.
         */
        class Success(val response: NativeHttpsResponse) : Completed

        /**
         * Task execution has failed with [error].
         */
        class Failure(val error: Throwable) : Completed
    }

    /**
     * Initial status of a newly created task.
     */
    object Created : TaskStatus

    /**
     * Terminal status, task was cancelled.
     */
    object Canceled : TaskStatus
}
