package com.belritra.datacapture.barcode.ar.ui

import android.view.View
import com.belritra.datacapture.barcode.ar.capture.BarcodeAr
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight
import com.belritra.datacapture.barcode.data.Barcode

/**
 * Hears of taps in a barcode AR view.
 */
interface BarcodeArViewUiListener {

    /**
     * A tap on the highlight of [barcode], shown by [highlightView]. [highlight] is the one the
     * highlight provider gave; it is null for the view's default highlight.
     */
    fun onHighlightForBarcodeTapped(
        barcodeAr: BarcodeAr,
        barcode: Barcode,
        highlight: BarcodeArHighlight?,
        highlightView: View
    )
}
