package com.belritra.datacapture.core.source

/**
 * What a focus gesture on the view does to the camera's focus.
 */
enum class FocusGestureStrategy {
    NONE,
    /**
     * MANUAL is what new camera settings start with.
     */
    MANUAL,
}
