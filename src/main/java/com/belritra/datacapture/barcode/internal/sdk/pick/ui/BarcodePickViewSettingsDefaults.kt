package com.belritra.datacapture.barcode.internal.sdk.pick.ui

import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit

/**
 * The defaults of a pick view's settings; sizes in dp unless named otherwise.
 */
internal object BarcodePickViewSettingsDefaults {

    /**
     * A 40 px highlight gets a 60 px tap area.
     */
    const val highlightSizeToTapAreaFactor = 1.5f

    const val iconPadding = 4f

    const val maxIconSize = 32f

    const val minIconSize = 16f

    /**
     * In px, unlike the dp sizes above.
     */
    const val minimumHighlightSizePx = 40f

    val uiButtonsOffset = FloatWithUnit(48f, MeasureUnit.DIP)
}
