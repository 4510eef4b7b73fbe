/*
 * Creates a native spark scan overlay from the SparkScanInternal's native object and the given
 * style. It wraps that overlay in a SparkScanDataCaptureOverlay and exposes it as a
 * DataCaptureOverlay by delegating the native overlay accessor to the wrapper.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanOverlayStyle
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

class SparkScanOverlay constructor(
    sparkScan: SparkScanInternal,
    style: NativeSparkScanOverlayStyle
) : DataCaptureOverlay {

    /**
     * Built once at construction, so the same native overlay is returned on every call.
     */
    internal val overlayImpl =
        SparkScanDataCaptureOverlay(
            NativeSparkScanOverlay.create(sparkScan.nativeSparkScan, style)
        )

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay {
        return overlayImpl._dataCaptureOverlayImpl()
    }
}
