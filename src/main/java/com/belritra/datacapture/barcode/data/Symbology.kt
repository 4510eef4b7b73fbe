package com.belritra.datacapture.barcode.data

/**
 * The barcode symbologies the engine can recognize.
 */
enum class Symbology {
    /**
     * One value stands for both EAN-13 and UPC-A barcodes.
     */
    EAN13_UPCA,
    UPCE,
    EAN8,
    CODE39,
    CODE93,
    CODE128,
    INTERLEAVED_TWO_OF_FIVE,
    QR,
    DATA_MATRIX,
    AZTEC,
    PDF417,
    ARUCO
}
