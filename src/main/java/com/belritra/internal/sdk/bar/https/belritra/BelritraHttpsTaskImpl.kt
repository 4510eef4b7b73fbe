package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsError
import com.belritra.internal.sdk.bar.https.NativeHttpsRequest
import com.belritra.internal.sdk.bar.https.NativeHttpsResponse
import com.belritra.internal.sdk.bar.https.NativeHttpsTaskState
import com.belritra.internal.sdk.bar.https.belritra.TaskListener.Event
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL

/**
 * A [BelritraHttpsTask] that sends its [request] over HTTPS and reads the response.
 *
 * Every change of [status] is reported to the listener. Once the task has completed or was canceled
 * its status no longer changes: later attempts are reported as [Event.StatusChangeNotAllowed]. The
 * task runs on the thread that calls [start]; [cancel] may come from any thread.
 *
 * @param id the task's id, unique among the tasks of the process.
 * @param sslSocketHandler secures the task's connection.
 * @param listener hears every event of the task, starting with its creation.
 */
internal class BelritraHttpsTaskImpl(
    override val id: Int,
    override val request: NativeHttpsRequest,
    sslSocketHandler: SslSocketHandler,
    private val listener: TaskListener,
) : BelritraHttpsTask() {

    private val headerParser: HeaderParser = HeaderParserImpl()
    private val hostValidator: HostValidator = HostValidatorNoRedirect()
    /**
     * Guards `status`, so checking whether the task is over, setting the value and sending the
     * event happen as one step.
     */
    private val lock = Any()

    /**
     * The connection once it is built, so that [cancel] closes only a connection that exists and its
     * URL can be checked once redirects were followed.
     */
    @Volatile
    private var openedConnection: OpenedConnection? = null

    /**
     * Written by `timeoutExpired` and read by `cancel`, possibly on different threads.
     */
    @Volatile
    private var timedOut = false

    /**
     * Built with the task; [start] opens its connection.
     */
    val connection: TaskBackend = NetworkTaskBackend(object : ConnectionFactory {
        private val factory = ConnectionFactoryImpl(
            request.url,
            request.method,
            request.headers,
            sslSocketHandler
        )

        // Recorded as soon as it is built, so `cancel` and the host check see it even while `open`
        // is still running.
        override fun createConnection(): OpenedConnection =
            factory.createConnection().also { openedConnection = it }
    })

    var status: TaskStatus = TaskStatus.Created
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) {
            val current = field
            // The listener is called while the lock is held.
            if (current.isOver) {
                listener.onEvent(Event.StatusChangeNotAllowed(this, current, value))
            } else {
                field = value
                listener.onEvent(Event.StatusChange(this, value))
            }
        }

    init {
        // The property initializer bypasses the setter, so the Created event is sent here.
        listener.onEvent(Event.StatusChange(this, TaskStatus.Created))
    }

    /**
     * Opens the connection, writes the body if there is one, reads the headers and then the
     * response. Stops at the first failure, or as soon as the task is over (canceled or timed out
     * meanwhile). Only a task that was never started runs.
     */
    override fun start() {
        // A second call, or a call after `cancel`, does nothing.
        if (status != TaskStatus.Created) return
        val steps = listOf<() -> Unit>(
            OpeningStatusAction(this),
            connection::open,
            ::writeBody,
            ReadingHeadersStatusAction(this),
            ::readResponse,
        )
        try {
            for (step in steps) {
                // Status is checked between steps only. A step already running is cut short only
                // by `cancel` closing the connection.
                if (status.isOver) {
                    openedConnection?.let { runCatching { connection.close() } }
                    return
                }
                step()
            }
        } catch (throwable: Throwable) {
            // If the task was already canceled, this attempt is reported as not allowed and the
            // status stays Canceled. Errors on close are ignored.
            fail(throwable)
            openedConnection?.let { runCatching { connection.close() } }
        }
    }

    private fun writeBody() {
        // Without a body there is no WritingBody status.
        val body = request.body ?: return
        WritingBodyStatusAction(this).invoke()
        connection.writeToRemoteStream()?.use { it.write(body) }
    }

    /**
     * The headers arrive once redirects were followed: a connection that ended on another host than
     * the request's was redirected there, and fails the task.
     */
    private fun readResponse() {
        val headers = headerParser.parseHeaders(connection.rawHeaders())
        // A malformed request URL throws an IOException here, which ends the task as GenericIO.
        openedConnection?.let { hostValidator.validate(URL(request.url), it.url) }
        ReadResponseAction(this, headers).invoke()
    }

    /**
     * Completes the task with [throwable]: a [BelritraHttpsTaskError] as it is, any other I/O
     * failure as [BelritraHttpsTaskError.GenericIO], anything else as
     * [BelritraHttpsTaskError.Unknown].
     */
    fun fail(throwable: Throwable) {
        status = TaskStatus.Completed.Failure(
            when (throwable) {
                is BelritraHttpsTaskError -> throwable
                is IOException -> BelritraHttpsTaskError.GenericIO(throwable)
                else -> BelritraHttpsTaskError.Unknown(throwable)
            }
        )
    }

    /**
     * Ends the task as canceled, or as failed with [BelritraHttpsTaskError.ConnectionTimeout] after
     * [timeoutExpired], and closes the connection so that a request waiting on the remote stops.
     */
    override fun cancel() {
        // `timeoutExpired` alone changes nothing; the timeout becomes a ConnectionTimeout failure
        // only when `cancel` follows.
        status = if (timedOut) {
            TaskStatus.Completed.Failure(
                BelritraHttpsTaskError.ConnectionTimeout(SocketTimeoutException("The task timed out"))
            )
        } else {
            TaskStatus.Canceled
        }
        // Closing can fail only on a connection that is already unusable.
        openedConnection?.let { runCatching { connection.close() } }
    }

    override fun timeoutExpired() {
        timedOut = true
    }

    override fun intercepted(exception: BelritraHttpsTaskError.Intercepted) {
        status = TaskStatus.Completed.Failure(exception)
    }

    override fun getState(): NativeHttpsTaskState = when (status) {
        is TaskStatus.Completed -> NativeHttpsTaskState.COMPLETED
        // Canceled is not a Completed status, so it is mapped on its own.
        TaskStatus.Canceled -> NativeHttpsTaskState.CANCELLED
        else -> NativeHttpsTaskState.ACTIVE
    }

    /**
     * Any ended task reports 1, including a canceled or failed one.
     */
    override fun getProgress(): Float = when (val current = status) {
        TaskStatus.Created -> 0f
        is TaskStatus.Active -> current.progress
        else -> 1f
    }

    override fun getResponse(): NativeHttpsResponse? =
        (status as? TaskStatus.Completed.Success)?.response

    /**
     * The error's type goes to the domain and the message of its cause to the message; a timeout is
     * flagged as such. Errors of this side carry no numeric code.
     */
    override fun getError(): NativeHttpsError? {
        val error = when (val current = status) {
            is TaskStatus.Completed.Failure -> current.error
            // A canceled task also yields an error, so callers can tell it from one still running.
            TaskStatus.Canceled -> BelritraHttpsTaskError.Canceled
            else -> return null
        }
        return NativeHttpsError(
            error is BelritraHttpsTaskError.ConnectionTimeout,
            error.cause?.message ?: error.toString(),
            NO_CODE,
            error.javaClass.simpleName
        )
    }

    private val TaskStatus.isOver: Boolean
        get() = this is TaskStatus.Completed || this == TaskStatus.Canceled

    private companion object {
        const val NO_CODE = 0
    }
}
