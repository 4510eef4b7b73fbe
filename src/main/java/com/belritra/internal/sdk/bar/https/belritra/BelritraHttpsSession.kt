/*
 * Wraps a BelritraHttpsClient behind the NativeHttpsSession API. startRequest hands each request
 * to the client, which creates and executes a task. At construction, the client gets a
 * NetworkTypeInterceptor built from config.allowsCellularAccess and a NotifyDelegateTaskListener
 * holding this session. That listener can reach the delegate through getDelegate. The delegate can
 * be swapped at any time through a read/write lock, so readers and the setter can run on different
 * threads.
 */
package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsRequest
import com.belritra.internal.sdk.bar.https.NativeHttpsSession
import com.belritra.internal.sdk.bar.https.NativeHttpsSessionConfiguration
import com.belritra.internal.sdk.bar.https.NativeHttpsSessionDelegate
import com.belritra.internal.sdk.bar.https.NativeHttpsTask
import com.belritra.internal.sdk.bar.https.belritra.client.BelritraHttpsClient
import com.belritra.internal.sdk.bar.https.belritra.client.BelritraHttpsClientImpl
import com.belritra.internal.sdk.bar.https.belritra.interceptors.NetworkTypeInterceptor
import com.belritra.internal.sdk.bar.https.belritra.listeners.NotifyDelegateTaskListener
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class BelritraHttpsSession constructor(
    private val config: NativeHttpsSessionConfiguration,
    private val client: BelritraHttpsClient,
) : NativeHttpsSession() {
  override fun getConfiguration(): NativeHttpsSessionConfiguration {
    return this.config
  }

  constructor(config: NativeHttpsSessionConfiguration) : this(
      config,
      BelritraHttpsClientImpl(config),
  )

  /**
   * Fair lock: waiting threads take it roughly in arrival order, so a setDelegate call is not
   * starved by a stream of getDelegate reads.
   */
  private val lock = ReentrantReadWriteLock(true)
  private var delegate: NativeHttpsSessionDelegate? = null

  override fun getDelegate(): NativeHttpsSessionDelegate? {
    return lock.read { delegate }
  }

  override fun setDelegate(delegate: NativeHttpsSessionDelegate?) {
    lock.write {
      this.delegate = delegate
    }
  }

  override fun shouldAllowExpiredCertificates(value: Boolean) {
    client.shouldAllowExpiredCertificates(value)
  }

  /**
   * The task is returned only after executeTask has been called on it, so callers never get a task
   * that was not submitted.
   */
  override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
    val task = client.createTask(request)
    client.executeTask(task)
    return task
  }

  /**
   * Kept below the lock and delegate declarations because Kotlin runs initializers in order, so
   * both exist before this session is handed to the listener.
   */
  init {
    client.addTaskInterceptor(NetworkTypeInterceptor(config.allowsCellularAccess))
    client.addTaskListener(NotifyDelegateTaskListener(this))
  }
}
