package com.belritra.datacapture.barcode.ar.ui.highlight

import android.content.Context
import com.belritra.datacapture.barcode.data.Barcode

/**
 * Tells a barcode AR view how to highlight each barcode it tracks.
 */
interface BarcodeArHighlightProvider {

    /**
     * Answers through [callback], at once or later; a null highlight draws none.
     */
    fun highlightForBarcode(context: Context, barcode: Barcode, callback: Callback)

    /**
     * Handed to each request. The provider answers for that barcode through onData, which may come
     * after highlightForBarcode returned.
     */
    interface Callback {
        fun onData(highlight: BarcodeArHighlight?)
    }
}
