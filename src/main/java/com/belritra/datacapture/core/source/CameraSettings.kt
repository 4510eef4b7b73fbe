package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings

/**
 * The settings a camera is given: typed ones, and others by name, which the camera reads as it
 * knows them.
 */
class CameraSettings() {

    var preferredResolution: VideoResolution = VideoResolution.AUTO

    var focusGestureStrategy: FocusGestureStrategy = FocusGestureStrategy.MANUAL

    /**
     * The zoom level a zoom-in gesture or the zoom switch takes the camera to.
     */
    var zoomGestureZoomFactor: Float = 2f

    /**
     * Holds values as given, null included; setting a name again replaces its earlier value.
     */
    private val properties = HashMap<String, Any?>()

    fun setProperty(name: String, value: Any?) {
        properties[name] = value
    }

    /**
     * Null when the property was never set.
     */
    fun getProperty(name: String): Any? = properties[name]

    /**
     * A snapshot for the engine: later changes to these settings do not reach it.
     */
    fun _impl(): NativeCameraSettings = NativeCameraSettings(
        preferredResolution,
        focusGestureStrategy,
        zoomGestureZoomFactor,
        HashMap(properties)
    )

    internal fun updateWithNativeObject(impl: NativeCameraSettings) {
        preferredResolution = impl.preferredResolution
        focusGestureStrategy = impl.focusGestureStrategy
        zoomGestureZoomFactor = impl.zoomGestureZoomFactor
        // Typed settings are overwritten, but properties are merged, so names set here and absent
        // from the native object survive.
        properties.putAll(impl.properties)
    }
}
