/*
 * Static wrapper for Java callers that turns a native video aspect ratio into its JSON string.
 */
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio

object VideoAspectRatioSerializer {
    @JvmStatic
    fun toJson(aspectRatio: NativeVideoAspectRatio): String = aspectRatio.toJson()
}
