package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.capture.DataCaptureContext

internal class DataCaptureContextRegistry(val dataCaptureContext: DataCaptureContext) {
    /**
     * Holds one value per key, kept in insertion order.
     */
    val registry = LinkedHashMap<String, Any>()
}
