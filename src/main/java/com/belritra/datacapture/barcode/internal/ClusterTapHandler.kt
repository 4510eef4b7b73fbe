/*
 * Forwards each tapped NativeCluster straight to the overlay's didTapCluster, which lets that
 * method be stored and passed around as a plain function value.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

internal class ClusterTapHandler(private val overlay: BarcodeCountBasicOverlay) : (NativeCluster) -> Unit {
    override fun invoke(cluster: NativeCluster) {
        overlay.didTapCluster(cluster)
    }
}
