package com.belritra.datacapture.barcode.ar.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.ar.capture.NativeBarcodeArFilter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

/**
 * A BarcodeArFilter filters barcodes from a list of barcodes.
 */
@ProxyReversedAdapter(NativeBarcodeArFilter::class)
interface BarcodeArFilter {

    /**
     * Filters the provided collection of barcodes.
     *
     * @param barcodes The list of barcodes to filter.
     * @return The filtered list of barcodes.
     */
    @ProxyFunction
    fun filterBarcodes(barcodes: List<Barcode>): List<Barcode>
}
