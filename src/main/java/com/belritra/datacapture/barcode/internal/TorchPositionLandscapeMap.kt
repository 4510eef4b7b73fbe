package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * The torch control's portrait positions, each with the position it takes in landscape: the
 * portrait top edge becomes the landscape left edge.
 */
internal val TorchPositionLandscapeMap: Map<Anchor, Anchor> = mapOf(
    Anchor.TOP_LEFT to Anchor.BOTTOM_LEFT,
    Anchor.TOP_CENTER to Anchor.CENTER_LEFT,
    Anchor.TOP_RIGHT to Anchor.TOP_LEFT,
    Anchor.BOTTOM_LEFT to Anchor.BOTTOM_RIGHT
)
