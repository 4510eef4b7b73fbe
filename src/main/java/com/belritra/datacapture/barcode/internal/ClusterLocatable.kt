package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Augmented item representing a tracked cluster.
 */
class ClusterLocatable(
    private val cluster: TrackedCluster,
    private val configuration: ClusterConfiguration
) : BarcodeCountAugmentedItem {

    override val location: Quadrilateral get() = cluster.nativeCluster.location
    override val locationIgnoringLicense: Quadrilateral get() = cluster.nativeCluster.locationIgnoringLicense
    /**
     * The prefix keeps cluster identifiers apart from other augmented item identifiers.
     */
    override val identifier: String = "cluster_${cluster.nativeCluster.identifier}"
    /**
     * Clusters have no separate alternate identifier, so both values match.
     */
    override val alternateIdentifier: String = identifier
}
