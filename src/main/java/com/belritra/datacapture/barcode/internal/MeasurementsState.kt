package com.belritra.datacapture.barcode.internal

/**
 * What the scan buttons were last placed by.
 */
internal data class MeasurementsState(
    val measurements: Measurements,
    val isShowingProgressBar: Boolean
)
