/*
 * Plain holder pairing a minimum size with optional filter highlight settings, where null means
 * none were given.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.filter.ui.overlay.BarcodeFilterHighlightSettings
import com.belritra.datacapture.core.common.geometry.Size2

class FilterHighlightConfig(
    val minSize: Size2,
    val highlightSettings: BarcodeFilterHighlightSettings?
)
