package com.belritra.datacapture.core.source

/**
 * Which side of the device a camera faces.
 */
enum class CameraPosition {
    /**
     * WORLD_FACING is the camera switch control's primary camera, USER_FACING its secondary.
     */
    WORLD_FACING,
    USER_FACING,
}
