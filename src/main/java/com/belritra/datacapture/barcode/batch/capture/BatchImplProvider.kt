/*
 * Adapts a BarcodeBatch to a function returning its native tracking object, which may be null.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking

class BatchImplProvider(val batch: BarcodeBatch) : () -> NativeBarcodeTracking? {
    override operator fun invoke(): NativeBarcodeTracking? {
        return batch._impl()
    }
}
