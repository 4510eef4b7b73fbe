/*
 * Adds a JSON string conversion to the native video aspect ratio by delegating to the native enum
 * serializer.
 */
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.module.source.NativeVideoAspectRatio

internal fun NativeVideoAspectRatio.toJson(): String = NativeEnumSerializer.videoAspectRatioToString(this)
