package com.belritra.datacapture.barcode.spark.ui

/**
 * The state of a spark scan view: idle and ready, scanning, paused, or showing an error.
 */
enum class SparkScanViewState {
    INITIAL,
    IDLE,
    INACTIVE,
    ACTIVE,
    ERROR
}
