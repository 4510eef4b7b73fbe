/*
 * Long callback that ignores its argument, DelayTracker's default delay listener.
 */
package com.belritra.datacapture.core.internal.module.utils

internal object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(delayMillis: Long) {
        // do nothing
    }
}
