/*
 * Wraps a native cluster, reading its barcodes and expectation status once when constructed rather
 * than on each access.
 */
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.data.ClusterExpectationStatus

class Cluster internal constructor(
    internal val native: NativeCluster
) {

    /**
     * Wraps each native barcode in a new Barcode, keeping their order.
     */
    val barcodes: List<Barcode> = native.barcodes.map { barcode ->
        Barcode(barcode)
    }

    val expectationStatus: ClusterExpectationStatus = native.expectationStatus
}
