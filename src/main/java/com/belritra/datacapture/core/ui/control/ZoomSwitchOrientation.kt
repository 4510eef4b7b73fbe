package com.belritra.datacapture.core.ui.control

/**
 * Defines the orientation of the zoom switch UI component.
 */
enum class ZoomSwitchOrientation {
    /**
     * The default orientation of the zoom switch.
     */
    DEFAULT,
    /**
     * Horizontal orientation of the zoom switch.
     */
    HORIZONTAL,
    /**
     * Vertical orientation of the zoom switch.
     */
    VERTICAL,
}
