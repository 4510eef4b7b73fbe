/*
 * Groups the mutable state kept alongside one count overlay. It holds the barcode currently
 * tracked, which is null until assigned, plus the not-in-list action settings and the color
 * scheme, which start as freshly built settings and the default scheme.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

class BarcodeCountOverlayState(
    val overlay: BarcodeCountBasicOverlay
) {
    var trackedBarcode: TrackedBarcode? = null
    var notInListSettings: BarcodeCountNotInListActionSettings = BarcodeCountNotInListActionSettings()
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
}
