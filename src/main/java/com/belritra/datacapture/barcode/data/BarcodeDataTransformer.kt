package com.belritra.datacapture.barcode.data

/**
 * Transforms the data of a scanned barcode before it is reported; null keeps it as it is.
 */
interface BarcodeDataTransformer {

    fun transformBarcodeData(data: String): String?
}
