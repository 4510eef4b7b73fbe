package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch

/**
 * Supplies the batch's session, the one its native session maps to.
 */
internal class BatchSessionSupplier(private val batch: BarcodeBatch) : () -> Any? {
    /**
     * Read at each call and never cached here.
     */
    override fun invoke(): Any? = batch.session
}
