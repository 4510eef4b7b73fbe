package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * @property nativeCluster The cluster information from native.
 * @property trackedBarcodes the list of [TrackedBarcode] in the cluster.
 */
internal class TrackedCluster(
    val nativeCluster: NativeCluster,
    val trackedBarcodes: ArrayList<TrackedBarcode>
) {
    /**
     * @param nativeCluster The cluster information from native.
     * @param recognizedBarcode the list of [NativeTrackedBarcode] to build the [trackedBarcodes] list from.
     */
    constructor(
        nativeCluster: NativeCluster,
        recognizedBarcode: Collection<NativeTrackedBarcode>
    ) : this(nativeCluster, trackedBarcodesFor(nativeCluster, recognizedBarcode))

    private companion object {
        // Keeps only the barcodes whose clusterIdentifier equals the cluster's identifier, in
        // input order; an empty or non-matching input gives an empty list.
        fun trackedBarcodesFor(
            nativeCluster: NativeCluster,
            recognizedBarcode: Collection<NativeTrackedBarcode>
        ): ArrayList<TrackedBarcode> = recognizedBarcode.mapNotNullTo(ArrayList()) { barcode ->
            when {
                barcode.clusterIdentifier == nativeCluster.identifier -> TrackedBarcode(barcode)
                else -> null
            }
        }
    }
}
