package com.belritra.datacapture.core.source

/**
 * Applies a video resolution, named by its JSON form, to the camera.
 */
internal typealias ApplyResolutionBlock = (String) -> Unit

/**
 * Applies camera settings to the camera.
 */
internal typealias ApplySettingsBlock = (CameraSettings) -> Unit

/**
 * The resolutions the device's camera supports.
 */
internal typealias DeviceResolutionsProvider = () -> List<*>
