package com.belritra.datacapture.barcode.find.capture

/**
 * The data of the barcode an item is found by.
 */
data class BarcodeFindItemSearchOptions(val barcodeData: String) {

    /**
     * The data as bytes (UTF-8), the form the engine matches.
     */
    val barcodeRawData: ByteArray
        get() = barcodeData.toByteArray()
}
