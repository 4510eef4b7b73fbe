package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

internal object BarcodeKeys {

    /**
     * Builds the key of a tracked barcode from its global id.
     */
    fun createBarcodeKey(trackedBarcode: TrackedBarcode): String {
        // The same global id always gives the same key, e.g. global id 7 gives "barcode_7".
        return "barcode_" + trackedBarcode.globalId
    }
}
