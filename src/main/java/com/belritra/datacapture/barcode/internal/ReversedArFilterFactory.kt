/*
 * Wrapping the filter is deferred until invocation. Each invocation builds a new adapter around
 * the same filter, so a caller that needs one instance must keep it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.capture.BarcodeArFilter
import com.belritra.datacapture.barcode.ar.capture.BarcodeArFilterReversedAdapter

/** Creates a [BarcodeArFilterReversedAdapter] wrapping the given filter. */
internal class ReversedArFilterFactory(
    private val filter: BarcodeArFilter,
) : () -> BarcodeArFilterReversedAdapter {

    override fun invoke(): BarcodeArFilterReversedAdapter = BarcodeArFilterReversedAdapter(filter)
}
