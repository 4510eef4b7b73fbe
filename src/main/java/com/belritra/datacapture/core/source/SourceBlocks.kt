package com.belritra.datacapture.core.source

/**
 * Applies a video resolution, given by its JSON name, to the camera.
 */
typealias ApplyResolutionBlock = (String) -> Unit

/**
 * Applies camera settings to the camera.
 */
typealias ApplySettingsBlock = (CameraSettings) -> Unit

/**
 * The video resolutions the device's camera supports.
 */
typealias DeviceResolutionsProvider = () -> List<*>
