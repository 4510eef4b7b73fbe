package com.belritra.datacapture.core.ui.viewfinder

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder

/**
 * A shape drawn over the preview that shows where to aim the camera.
 */
interface Viewfinder {

    /**
     * Gives the native viewfinder this one forwards to.
     */
    fun _viewfinderImpl(): NativeViewfinder
}
