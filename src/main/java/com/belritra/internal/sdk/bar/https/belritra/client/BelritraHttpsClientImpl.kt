/*
 * Runs HTTPS tasks on an executor after passing each one through the registered interceptors, with
 * a timer that flags and cancels a start running past the timeout. One composite listener is
 * handed to every created task and also gets the client's own interceptor and rejection events,
 * which it fans out to all registered listeners. Listener and interceptor sets are synchronized,
 * so they may change while tasks run. A task comes from createTask and is then handed to
 * executeTask.
 */
package com.belritra.internal.sdk.bar.https.belritra.client

import com.belritra.internal.sdk.bar.https.NativeHttpsRequest
import com.belritra.internal.sdk.bar.https.NativeHttpsSessionConfiguration
import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsTask
import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsTaskImpl
import com.belritra.internal.sdk.bar.https.belritra.SslSocketHandler
import com.belritra.internal.sdk.bar.https.belritra.SslSocketHandlerImpl
import com.belritra.internal.sdk.bar.https.belritra.TaskListener
import com.belritra.internal.sdk.bar.https.belritra.TaskStatus
import com.belritra.internal.sdk.bar.time.TimeInterval
import java.util.Collections
import java.util.Timer
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.concurrent.schedule

internal class BelritraHttpsClientImpl(
    private val timeout: TimeInterval,
    private val taskExecutor: Executor,
    private val taskIdGenerator: TaskIdGenerator,
    private val timeoutTimer: Timer,
    private val sslSocketHandler: SslSocketHandler
) : BelritraHttpsClient {

    /**
     * Builds its own pool, timer and SSL handler, and reads timeoutInterval as seconds, so 30
     * gives a 30000 ms timeout.
     */
    constructor(config: NativeHttpsSessionConfiguration) : this(
        timeout = TimeInterval.seconds(config.timeoutInterval),
        taskExecutor = parallelExecutor(),
        taskIdGenerator = AtomicIdGenerator(),
        timeoutTimer = Timer(),
        sslSocketHandler = SslSocketHandlerImpl()
    )

    /**
     * Synchronized sets let add and remove run from any thread, and adding the same listener twice
     * keeps one entry.
     */
    private val listeners: MutableSet<TaskListener> =
        Collections.synchronizedSet(mutableSetOf<TaskListener>())
    private val interceptors: MutableSet<TaskInterceptor> =
        Collections.synchronizedSet(mutableSetOf<TaskInterceptor>())

    private val compositeTaskListener = object : TaskListener {
        override fun onEvent(event: TaskListener.Event) {
            // Iterate over a copy taken under the set's lock, so a listener added or removed
            // concurrently cannot break iteration.
            synchronized(listeners) { listeners.toList() }.forEach {
                // Catching Throwable keeps one failing listener from stopping later listeners or
                // the code that raised the event.
                try {
                    it.onEvent(event)
                } catch (e: Throwable) {
                    // errors thrown by a listener are ignored
                }
            }
        }
    }

    /**
     * Executed on Executor thread
     */
    private fun interceptAndStart(task: BelritraHttpsTask) {
        // The sequence is lazy, so interceptors after the first Block are never checked and emit
        // no events. It runs over a copy taken under the set's lock, like the listeners.
        val interceptorResult = synchronized(interceptors) { interceptors.toList() }.asSequence().map { interceptor ->
            compositeTaskListener.onEvent(
                TaskListener.Event.PreInterceptorCheck(task, interceptor)
            )
            // The post-check event carries the result, Allow or Block, before firstOrNull decides
            // whether to go on.
            interceptor.checkTask(task).also { result ->
                compositeTaskListener.onEvent(
                    TaskListener.Event.PostInterceptorCheck(task, interceptor, result)
                )
            }
        }.firstOrNull {
            it is TaskInterceptor.Result.Block
        }

        when (interceptorResult) {
            // null means no interceptor blocked, because the set was empty or every checked one
            // allowed, and it takes the same start path.
            null, TaskInterceptor.Result.Allow -> {
                // The timer is armed before start, so a start taking longer than the timeout is
                // marked expired and cancelled from the timer thread.
                val timerTask = timeoutTimer.schedule(timeout.asMillis()) {
                    task.timeoutExpired()
                    task.cancel()
                }
                task.start()
                // Cancelling once start returns stops a late expiry on a task that finished in
                // time, and does nothing if the timer already fired.
                timerTask.cancel()
            }
            is TaskInterceptor.Result.Block -> {
                // A blocked task never starts and gets no timer; it receives the interceptor's
                // error instead.
                task.intercepted(interceptorResult.error)
            }
        }
    }

    /**
     * With the default shared counter, tasks from all clients get distinct ids until the int wraps
     * around.
     */
    override fun createTask(nativeHttpsRequest: NativeHttpsRequest): BelritraHttpsTask =
        BelritraHttpsTaskImpl(
            taskIdGenerator.next,
            nativeHttpsRequest,
            sslSocketHandler,
            compositeTaskListener
        )

    override fun addTaskListener(listener: TaskListener) {
        listeners.add(listener)
    }

    override fun removeTaskListener(listener: TaskListener) {
        listeners.remove(listener)
    }

    override fun addTaskInterceptor(interceptor: TaskInterceptor) {
        interceptors.add(interceptor)
    }

    override fun removeTaskInterceptor(interceptor: TaskInterceptor) {
        interceptors.remove(interceptor)
    }

    /**
     * Interception and start run on the executor, so this returns without waiting for them.
     */
    override fun executeTask(task: BelritraHttpsTask) {
        try {
            taskExecutor.execute {
                interceptAndStart(task)
            }
        } catch (task_canceled: RejectedExecutionException) {
            // A rejected submission, as from a shut-down pool, is reported as Canceled instead of
            // being thrown.
            compositeTaskListener.onEvent(
                TaskListener.Event.StatusChange(task, TaskStatus.Canceled)
            )
        }
    }

    override fun shouldAllowExpiredCertificates(value: Boolean) {
        sslSocketHandler.allowExpiredCertificates(value)
    }
}
