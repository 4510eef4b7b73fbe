/*
 * Thin entry points that parse a JSON string into a native JSON value and update camera settings
 * in place from a native settings object.
 */
package com.belritra.datacapture.core.internal.sdk.source

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.source.CameraSettings

fun nativeJsonValueFromString(jsonData: String): NativeJsonValue =
    NativeJsonValue.fromString(
        jsonData
    )

fun CameraSettings.updateWithNativeSettings(impl: NativeCameraSettings) {
    updateWithNativeObject(impl)
}
