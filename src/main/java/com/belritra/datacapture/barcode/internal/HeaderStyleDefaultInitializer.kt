package com.belritra.datacapture.barcode.internal

import android.graphics.Typeface

/**
 * Builds the default header style: no icon, an empty title, in the default body size, colour and
 * typeface.
 */
internal object HeaderStyleDefaultInitializer : () -> HeaderStyle {
    /**
     * Resource id 0 and a null icon mean there is no icon to show, even though showIcon is true.
     */
    override fun invoke(): HeaderStyle = HeaderStyle(
        iconRes = 0,
        icon = null,
        title = "",
        subtitle = null,
        textSize = BarcodeUiDefaults.defaultBodySize,
        textColor = BarcodeUiDefaults.defaultBodyColor,
        typeface = Typeface.DEFAULT,
        showTitle = true,
        showIcon = true,
        showSubtitle = false
    )
}
