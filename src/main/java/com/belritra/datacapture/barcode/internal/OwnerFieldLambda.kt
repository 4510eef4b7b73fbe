/*
 * Returns the held PickStatusView's current size on each call, which may be null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Size2

internal class OwnerFieldLambda(private val owner: PickStatusView) : () -> Size2? {
    override fun invoke(): Size2? = owner.size
}
