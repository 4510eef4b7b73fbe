package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter

/**
 * What the gesture handler acts on: the presenter of a spark scan view, while it has one.
 */
internal interface SparkScanGestureOwner {
    /**
     * Null while there is no presenter; gestures then have nothing to act on.
     */
    val presenter: SparkScanViewPresenter?
}
