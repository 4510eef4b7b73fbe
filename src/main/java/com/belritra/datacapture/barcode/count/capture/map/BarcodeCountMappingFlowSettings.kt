package com.belritra.datacapture.barcode.count.capture.map

/**
 * The guidance texts of the mapping flow: the one asking to scan the barcodes, and the one asking
 * to step back.
 */
data class BarcodeCountMappingFlowSettings(
    val scanBarcodesGuidanceText: String,
    val stepBackGuidanceText: String
)
