/*
 * Holds camera2 helpers for three jobs: building a preview capture request with flash off for one
 * output surface, choosing a supported output size with the same aspect ratio as a given size, and
 * checking a value against a list of supported values.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Rational
import android.util.Size
import android.view.Surface
import kotlin.math.max

internal class CameraRequestHelper {

    companion object {

        @JvmStatic
        fun createRequest(cameraDevice: CameraDevice, surface: Surface): CaptureRequest {
            return CameraRequestHelper().buildRequest(
                cameraDevice, surface
            )
        }

        @JvmStatic
        fun findSizeForAspect(cameraInfo: CameraInfo, fullSize: Size): Size {
            val rational = Rational(fullSize.width, fullSize.height)
            val selectableSizes = (cameraInfo as CameraSizeProvider).supportedSizes()
                .filter {
                    Rational(it.width, it.height) == rational
                }
                .sortedWith(SizeAreaComparator())

            return selectableSizes
                .firstOrNull { max(it.width, it.height) >= SIDE_LENGTH_MIN_PX }
                ?: selectableSizes.last()
        }

        @JvmStatic
        fun findSupportedValue(
            value: Long?,
            supported: LongArray,
        ): Long? {
            // Returns null both for a null value and for a value the device does not list.
            return if (value != null && supported.contains(value)) {
                value
            } else {
                null
            }
        }

        //region Constants

        // minimum side length in pixels that a preferred output size should have
        private const val SIDE_LENGTH_MIN_PX = 512

        //endregion
    }

    fun buildRequest(cameraDevice: CameraDevice, surface: Surface): CaptureRequest {
        val requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)
            set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
        }
        return requestBuilder.build()
    }
}
