package com.belritra.datacapture.barcode.filter.ui.overlay

import com.belritra.datacapture.core.ui.style.Brush

/**
 * How the barcodes the barcode filter holds back are highlighted.
 */
class BarcodeFilterHighlightSettings(val brush: Brush)
