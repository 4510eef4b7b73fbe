/*
 * Wraps a native smart-selection overlay, built from the delegate, so that it can be used as a
 * data capture overlay.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSmartScanSelectionOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeSparkScanSmartScanSelectionOverlayDelegate
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

/**
 * The overlay of smart selection in the mini preview, drawn with its delegate's brushes.
 */
internal class SelectionOverlay(delegate: NativeSparkScanSmartScanSelectionOverlayDelegate) : DataCaptureOverlay {

    internal class OverlayImpl(val nativeOverlay: NativeSmartScanSelectionOverlay)

    /**
     * The native overlay is made once, when this object is built, and kept for its whole life.
     */
    internal val overlayImpl = OverlayImpl(NativeSmartScanSelectionOverlay.create(delegate.asBase()))

    /**
     * Each call converts that same native overlay to its base overlay type.
     */
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = overlayImpl.nativeOverlay.asDataCaptureOverlay()
}
