package com.belritra.datacapture.barcode.find.ui

import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory

/**
 * How a find view looks: the colours its progress bar runs between, and a screen size category
 * that replaces the one measured from the free space around the camera preview.
 */
class BarcodeFindViewSettings @JvmOverloads constructor(
    val progressBarStartColor: Int = Color.WHITE,
    val progressBarFinishColor: Int = Color.rgb(40, 211, 128),
    val forcedScreenCategory: ScreenSizeCategory? = null
)
