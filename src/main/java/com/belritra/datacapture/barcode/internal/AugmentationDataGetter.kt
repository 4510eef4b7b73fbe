/*
 * Reads the target's current augmentationData again on every invoke.
 */
package com.belritra.datacapture.barcode.internal

internal class AugmentationDataGetter(private val target: PendingRemovalData) : () -> Any? {
    override fun invoke(): Any? {
        return target.augmentationData
    }
}
