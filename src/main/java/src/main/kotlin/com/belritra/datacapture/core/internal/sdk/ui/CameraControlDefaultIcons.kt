/*
 * Groups four bitmaps: primary and secondary camera images, each with a pressed variant.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import android.graphics.Bitmap

internal data class CameraControlDefaultIcons(
    val primaryImage: Bitmap,
    val primaryPressedImage: Bitmap,
    val secondaryImage: Bitmap,
    val secondaryCameraPressedImage: Bitmap,
)
