/*
 * Turns a JSON string into a native video aspect ratio through the native enum deserializer, and
 * is exposed as a static method for Java callers.
 */
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio

object VideoAspectRatioDeserializer {

    @JvmStatic
    fun fromJson(json: String): NativeVideoAspectRatio =
        NativeEnumDeserializer.videoAspectRatioFromJsonString(json)
}
