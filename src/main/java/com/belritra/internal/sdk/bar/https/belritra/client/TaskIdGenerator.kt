/*
 * Defines the task id source and a process-wide counter starting at 0.
 */
package com.belritra.internal.sdk.bar.https.belritra.client

import java.util.concurrent.atomic.AtomicInteger

internal interface TaskIdGenerator {
    val next: Int
}

internal val sharedGenerator: AtomicInteger by lazy {
    AtomicInteger(0)
}
