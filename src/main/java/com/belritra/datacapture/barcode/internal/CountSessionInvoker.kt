/*
 * Adapts session.resolve to a function taking two nullable Ints.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession

internal class CountSessionInvoker(val session: InternalBarcodeCountSession) : (Int?, Int?) -> Any? {
    /**
     * If either argument is null, both fall back to 0, so (5, null) resolves as (0, 0).
     */
    override fun invoke(p1: Int?, p2: Int?) =
        if (p1 != null && p2 != null) session.resolve(p1, p2) else session.resolve(0, 0)
}
