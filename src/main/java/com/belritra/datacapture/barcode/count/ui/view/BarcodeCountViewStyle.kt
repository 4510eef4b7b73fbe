package com.belritra.datacapture.barcode.count.ui.view

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle

/**
 * How a count view marks each counted barcode: with an icon, or with a dot.
 */
enum class BarcodeCountViewStyle {
    ICON,
    DOT,
}

/**
 * This mapping is exhaustive, so a new style fails to compile until it is mapped to an overlay
 * style.
 */
internal fun BarcodeCountViewStyle.toOverlayStyle(): NativeBarcodeCountBasicOverlayStyle = when (this) {
    BarcodeCountViewStyle.ICON -> NativeBarcodeCountBasicOverlayStyle.ICON
    BarcodeCountViewStyle.DOT -> NativeBarcodeCountBasicOverlayStyle.DOT
}
