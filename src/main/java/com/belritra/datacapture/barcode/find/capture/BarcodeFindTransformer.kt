package com.belritra.datacapture.barcode.find.capture

/**
 * Maps the data of each scanned barcode before barcode find matches it against the items.
 */
interface BarcodeFindTransformer {

    /**
     * The data to match for [data]; null keeps [data] as it is.
     */
    fun transformBarcodeData(data: String): String?
}
