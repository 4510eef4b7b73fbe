/*
 * Supplies the same BarcodeBatch instance, fixed at construction, each time it is invoked.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch

internal class BarcodeBatchProvider(private val batch: BarcodeBatch) : () -> BarcodeBatch {
    override operator fun invoke() = batch
}
