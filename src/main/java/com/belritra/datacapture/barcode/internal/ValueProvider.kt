/*
 * Reads the PickStatusView's referenceQuad on each call, so callers get its current value,
 * possibly null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class ValueProvider(private val source: PickStatusView) : () -> Quadrilateral? {
    override fun invoke(): Quadrilateral? {
        return source.referenceQuad
    }
}
