package com.belritra.datacapture.core.internal.module.source.api2

/**
 * What is known of a camera of the device; an info that also provides the camera's sizes is a
 * [CameraSizeProvider].
 */
internal interface CameraInfo
