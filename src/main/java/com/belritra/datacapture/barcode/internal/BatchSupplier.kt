/*
 * Returns the BarcodeBatch given at construction on every call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch

internal class BatchSupplier(
    private val batch: BarcodeBatch
) : () -> BarcodeBatch {

    override fun invoke(): BarcodeBatch = batch
}
