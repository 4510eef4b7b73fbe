package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview

/**
 * The toast a presenter shows, and the mini preview it shows it in.
 */
internal interface SparkScanToastViewState {
    /**
     * Nullable, so it can hold no toast.
     */
    var shownToast: SparkScanToastStyle?
    val toastHolder: SparkScanViewMiniPreview
}
