/*
 * Exposes a DataCaptureViewHolder's measurements, read from the holder on each access.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewHolderMeasurementsProperty(
    private val holder: DataCaptureViewHolder
) {

    val measurements get() = holder.measurements
}
