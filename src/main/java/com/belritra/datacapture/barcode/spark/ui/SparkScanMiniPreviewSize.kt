package com.belritra.datacapture.barcode.spark.ui

/**
 * The sizes of the mini preview.
 */
enum class SparkScanMiniPreviewSize {
    REGULAR,
    EXPANDED
}
