package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The brushes of the overlay presenter: a barcode's for its current state, a cluster's as the
 * presenter picks it.
 */
internal class PresenterBrushProvider(private val presenter: BarcodeCountOverlayPresenter) {

    /**
     * The status is read through the presenter on each call, so the brush follows status changes.
     */
    fun brushForBarcode(barcode: TrackedBarcode): Brush =
        with(presenter) { brushHandler.getBrush(barcode, barcode.getBarcodeStatus()) }

    /**
     * Null when the presenter gives no brush for the cluster.
     */
    fun brushForCluster(cluster: TrackedCluster): Brush? = presenter.getInternalClusterBrush(cluster)
}
