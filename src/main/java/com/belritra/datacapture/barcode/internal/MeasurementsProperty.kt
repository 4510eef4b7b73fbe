/*
 * Reads measurements from the holder on every get call and keeps no copy.
 */
package com.belritra.datacapture.barcode.internal

internal class MeasurementsProperty(
    private val holder: DataCaptureViewHolder,
) {

    fun get() = holder.measurements
}
