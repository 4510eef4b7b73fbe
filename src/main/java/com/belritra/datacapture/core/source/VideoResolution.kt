package com.belritra.datacapture.core.source

/**
 * The resolution a camera is asked to deliver; AUTO lets the camera choose.
 */
enum class VideoResolution {
    /**
     * AUTO is the preferred resolution of new camera settings.
     */
    AUTO,
    HD,
    FULL_HD,
    UHD4K,
    QUAD_HD,
}
