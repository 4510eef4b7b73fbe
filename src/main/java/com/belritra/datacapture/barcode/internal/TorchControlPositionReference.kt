package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Reads torchControlPosition of the layout on each call.
 */
internal class TorchControlPositionReference(private val layout: BarcodeFindViewLayoutImpl) : () -> Anchor {

    override fun invoke(): Anchor = layout.torchControlPosition
}
