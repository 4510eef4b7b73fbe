/*
 * Supplies task ids by atomically incrementing a counter, shared across instances by default.
 */
package com.belritra.internal.sdk.bar.https.belritra.client

import java.util.concurrent.atomic.AtomicInteger

internal class AtomicIdGenerator(
    private val generator: AtomicInteger = sharedGenerator
) : TaskIdGenerator {
    override val next: Int
        get() = generator.getAndIncrement()
}
