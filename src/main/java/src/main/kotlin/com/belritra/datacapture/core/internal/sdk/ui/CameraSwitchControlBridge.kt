/*
 * Supports the camera switch control. It builds the default camera icon set from drawable
 * resources and adds a string lookup on JsonValue whose second argument is fixed to null. It also
 * exposes the control's primary and secondary camera fields as read-write extension properties.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

internal fun cameraControlDefaultIcons(): CameraControlDefaultIcons {
    // Each call asks bitmapFromResource for all four drawables and packs them into one icon set.
    return CameraControlDefaultIcons(
        primaryImage = bitmapFromResource(R.drawable.sc_ic_camera_primary),
        primaryPressedImage = bitmapFromResource(R.drawable.sc_ic_camera_primary_pressed),
        secondaryImage = bitmapFromResource(R.drawable.sc_ic_camera_secondary),
        secondaryCameraPressedImage =
            bitmapFromResource(R.drawable.sc_ic_camera_secondary_pressed),
    )
}

internal fun JsonValue.getNullableString(key: String): String? {
    // Passes null as the second argument, so callers give only the key.
    return this.getByKeyAsNullableString(key, null)
}

// Make internal visibility fields public.
internal var CameraSwitchControl.primaryCameraInternal: Camera
    get() = this._primaryCamera
    set(value) {
        this._primaryCamera = value
    }

// Make internal visibility fields public.
internal var CameraSwitchControl.secondaryCameraInternal: Camera
    get() = this._secondaryCamera
    set(value) {
        this._secondaryCamera = value
    }
