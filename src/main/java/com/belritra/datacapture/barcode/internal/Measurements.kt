/*
 * A snapshot of layout measurements. Every field has a default, so Measurements() describes a
 * small-category, non-tall, non-full-screen layout with an empty camera rect, no buttons rect,
 * zero margin and a hidden keyboard.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Rect

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory

internal data class Measurements(
    val isTallFormFactor: Boolean = false,
    val screenSizeCategory: ScreenSizeCategory = ScreenSizeCategory.SMALL,
    val cameraViewRect: Rect = Rect(),
    val buttonsViewRect: Rect? = null,
    val marginToCameraAndButtons: Int = 0,
    val fullScreen: Boolean = false,
    val isKeyboardVisible: Boolean = false,
)
