package com.belritra.datacapture.core.ui.orientation

/**
 * How the device is held, by the side its top edge points to.
 */
enum class DeviceOrientation {
    /**
     * Reordering these constants changes their ordinals.
     */
    PORTRAIT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT,
}
