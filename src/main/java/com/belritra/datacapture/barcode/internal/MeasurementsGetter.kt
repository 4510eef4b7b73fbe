/*
 * Reads the holder's current measurements on every call instead of capturing them once at
 * construction.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.DataCaptureViewHolder

internal class MeasurementsGetter(private val receiver: DataCaptureViewHolder) : () -> Measurements {

    override operator fun invoke(): Measurements = receiver.measurements

}
