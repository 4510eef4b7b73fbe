/*
 * Declares the client contract: create tasks from native requests, register listeners and
 * interceptors, execute tasks, and set expired-certificate handling. It also supplies a thread
 * pool for running tasks in parallel.
 */
package com.belritra.internal.sdk.bar.https.belritra.client

import com.belritra.internal.sdk.bar.https.NativeHttpsRequest
import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsTask
import com.belritra.internal.sdk.bar.https.belritra.TaskListener
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal interface BelritraHttpsClient {

    fun createTask(nativeHttpsRequest: NativeHttpsRequest): BelritraHttpsTask

    fun addTaskListener(listener: TaskListener)

    fun removeTaskListener(listener: TaskListener)

    fun addTaskInterceptor(interceptor: TaskInterceptor)

    fun removeTaskInterceptor(interceptor: TaskInterceptor)

    fun executeTask(task: BelritraHttpsTask)

    /**
     * Sets the handling of expired certificates for SSL requests.
     */
    fun shouldAllowExpiredCertificates(value: Boolean)
}

/**
 * Each call builds a new pool with one thread per available processor, and extra tasks wait in its
 * unbounded queue.
 */
internal fun parallelExecutor(): Executor =
    Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
