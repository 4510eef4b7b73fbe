package com.belritra.datacapture.barcode.count.ui.icon

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * Pairs the icons for the two overlay color schemes. Either may be null.
 */
class BarcodeCountIcon(
    /**
     * Icon used when an accessible color scheme is not enabled.
     */
    val defaultIcon: BelritraIcon? = null,

    /**
     * Icon used when an accessible color scheme is enabled.
     */
    val accessibleIcon: BelritraIcon? = null
) {

    internal fun iconForColorScheme(
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme
    ) = when(colorScheme) {
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> defaultIcon
        NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> accessibleIcon
    }
}
