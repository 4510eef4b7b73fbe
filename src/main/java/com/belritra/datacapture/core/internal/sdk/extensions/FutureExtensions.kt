package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture

/**
 * Runs [runnable] once the engine has completed the call; null runs nothing.
 */
fun NativeWrappedFuture.andThen(runnable: Runnable?) {
    // When runnable is null, nothing is registered on the future.
    runnable?.let { whenDone(it) }
}
