package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsResponse

/**
 * Action for reading a response from the task's [BelritraHttpsTaskImpl.connection]. It reads the status
 * code and the body (from the regular or the error stream) and completes the task with a
 * [NativeHttpsResponse], or fails the task if reading goes wrong.
 *
 * @param task the [BelritraHttpsTask] that is in charge of the action
 * @param headers a [HashMap] with the [String] headers obtained previously from the remote connection.
 */
internal class ReadResponseAction(
    private val task: BelritraHttpsTaskImpl,
    private val headers: HashMap<String, String>
) : () -> Unit {

    override fun invoke() {
        task.status = TaskStatus.Active.ReadingStatusCode
        // This read is outside the try, so an exception here reaches the caller instead of failing
        // the task.
        val statusCode = task.connection.statusCode
        try {
            // Non-success codes still end in Success, with the body read from the error stream.
            val stream = if (statusCode.isSuccess) {
                task.status = TaskStatus.Active.ReadingWithHttpSuccess
                task.connection.readFromRemoteStream()
            } else {
                task.status = TaskStatus.Active.ReadingWithHttpError
                task.connection.readFromRemoteErrorStream()
            }
            // use closes the stream even if reading throws.
            val body = stream.use { it.readBytes() }
            task.status = TaskStatus.Completed.Success(
                NativeHttpsResponse(
                    statusCode.code,
                    headers,
                    body
                )
            )
        } catch (throwable: Throwable) {
            // Any throwable, including errors, ends the task as failed.
            task.fail(throwable)
        }
    }
}
