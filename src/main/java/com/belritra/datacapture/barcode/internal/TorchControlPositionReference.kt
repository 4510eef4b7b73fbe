package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Anchor
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads torchControlPosition, but writes go through setAnchor.
 */
private class TorchControlPositionReference(layout: BarcodeFindViewLayoutImpl) :
    MutablePropertyReference0Impl(
        layout,
        BarcodeFindViewLayoutImpl::class.java,
        "torchControlPosition",
        "getTorchControlPosition()Lcom/belritra/datacapture/core/common/geometry/Anchor;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as BarcodeFindViewLayoutImpl).torchControlPosition
    }

    /**
     * Any value that is not an Anchor, null included, throws a cast exception.
     */
    override fun set(value: Any?) {
        (receiver as BarcodeFindViewLayoutImpl).setAnchor(value as Anchor)
    }
}
