package com.belritra.datacapture.core.internal.module.source.api2

import android.util.Size

/**
 * Gives the output sizes of a camera; see CameraInfo.
 */
internal interface CameraSizeProvider {

    /**
     * The output sizes the camera supports.
     */
    fun supportedSizes(): List<Size>
}
