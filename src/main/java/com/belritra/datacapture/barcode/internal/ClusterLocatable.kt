/*
 * Adapts a tracked cluster into an augmented item. Its location, its rotated location and its
 * identifier all come from the cluster's native object, and its text is the same string as its
 * identifier.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Augmented item representing a tracked cluster.
 */
internal class ClusterLocatable(
    internal val cluster: TrackedCluster,
    internal val configuration: ClusterConfiguration
) : BarcodeCountAugmentedItem {

    override fun getQuadrilateral(): Quadrilateral = cluster.nativeCluster.location
    override fun getRotatedQuadrilateral(): Quadrilateral = cluster.nativeCluster.locationIgnoringLicense
    /**
     * For a native identifier of 7, this yields "cluster_7".
     */
    override fun getIdentifier(): String = "cluster_${cluster.nativeCluster.identifier}"
    override fun getText(): String = identifier
}
