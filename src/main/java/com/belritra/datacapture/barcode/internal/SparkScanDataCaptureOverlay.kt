/*
 * Wraps a NativeSparkScanOverlay as a DataCaptureOverlay by converting it once at construction.
 * The same converted overlay is returned on every _dataCaptureOverlayImpl call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

@Suppress("UNUSED_PROPERTY")
class SparkScanDataCaptureOverlay(
    internal val sparkScanOverlay: NativeSparkScanOverlay // Hold strong reference
) : DataCaptureOverlay {

    /**
     * Initializers run in declaration order, so this lookup happens before overlayImpl is
     * computed.
     */
    init {
        // The global proxy cache is looked up when the overlay is created.
        globalProxyCache
    }

    private val overlayImpl: NativeDataCaptureOverlay =
        sparkScanOverlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = overlayImpl
}
