/*
 * Adds to NativeHttpsTask the id, the originating request, and hooks for a timeout and for a
 * refusal raised by an interceptor.
 */
package com.belritra.internal.sdk.bar.https.belritra

import com.belritra.internal.sdk.bar.https.NativeHttpsRequest
import com.belritra.internal.sdk.bar.https.NativeHttpsTask

internal abstract class BelritraHttpsTask : NativeHttpsTask() {
  abstract val id: Int

  abstract val request: NativeHttpsRequest

  abstract fun timeoutExpired()

  abstract fun intercepted(exception: BelritraHttpsTaskError.Intercepted)
}
