/*
 * Keeps a 35 ms minimum exposure time and a one-second maximum frame duration as per-instance
 * values; the constructor's name argument is not stored.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.media.Image
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal class FrameTimingConfig(name: String) {

    private val CAMERA_MIN_EXPOSURE_TIME = 35.milliseconds

    private val CAMERA_MAX_FRAME_DURATION = 1.seconds

    companion object {

        @JvmStatic
        fun checkImage(image: Image) {
        }
    }
}
