package com.belritra.datacapture.core.source

/**
 * The torch of a camera: on, off, or switched by the camera as the light requires.
 */
enum class TorchState {
    ON,
    OFF,
    /**
     * The torch switch control shows AUTO as off, and a press turns it ON.
     */
    AUTO,
}
