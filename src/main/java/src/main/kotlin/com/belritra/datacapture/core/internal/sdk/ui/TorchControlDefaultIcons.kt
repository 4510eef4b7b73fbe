/*
 * Groups four torch bitmaps: on and off images, each with a pressed variant.
 */
package com.belritra.datacapture.core.internal.sdk.ui

import android.graphics.Bitmap

internal data class TorchControlDefaultIcons(
    val torchOffImage: Bitmap,
    val torchOffPressedImage: Bitmap,
    val torchOnImage: Bitmap,
    val torchOnPressedImage: Bitmap,
)
