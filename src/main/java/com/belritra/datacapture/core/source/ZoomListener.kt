/*
 * A callback for camera zoom changes that receives the old and new zoom levels; the camera may be
 * null.
 */
package com.belritra.datacapture.core.source

interface ZoomListener {
    fun onZoomLevelChanged(camera: Camera?, oldZoomLevel: Float, newZoomLevel: Float)
}
