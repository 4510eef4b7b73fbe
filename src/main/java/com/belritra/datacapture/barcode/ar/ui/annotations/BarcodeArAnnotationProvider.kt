package com.belritra.datacapture.barcode.ar.ui.annotations

import android.content.Context
import com.belritra.datacapture.barcode.data.Barcode

/**
 * Tells a barcode AR view which annotation each barcode it tracks has.
 */
interface BarcodeArAnnotationProvider {

    /**
     * Answers through [callback], at once or later; a null annotation shows none.
     */
    fun annotationForBarcode(context: Context, barcode: Barcode, callback: Callback)

    /**
     * A null annotation shows none; when the view has no provider, no request is made at all.
     */
    interface Callback {
        fun onData(annotation: BarcodeArAnnotation?)
    }
}
