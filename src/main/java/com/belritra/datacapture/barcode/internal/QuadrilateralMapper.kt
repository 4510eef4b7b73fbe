package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.BarcodePickDataCaptureViewWrapper
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Maps a location in the frame to the pick view's data capture view.
 */
internal class QuadrilateralMapper(
    private val dataCaptureView: BarcodePickDataCaptureViewWrapper
) : (Quadrilateral) -> Quadrilateral {
    /**
     * Converts afresh through the wrapper on each call. Nothing here caches the mapping.
     */
    override fun invoke(quadrilateral: Quadrilateral): Quadrilateral =
        dataCaptureView.mapFrameQuadrilateralToView(quadrilateral)
}
