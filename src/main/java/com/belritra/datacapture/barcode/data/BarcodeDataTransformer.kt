package com.belritra.datacapture.barcode.data

/**
 * Rewrites the data of a recognized barcode before a mode reports it.
 */
interface BarcodeDataTransformer {
    /**
     * The data to report instead of [data].
     */
    fun transformBarcodeData(data: String): String?
}
