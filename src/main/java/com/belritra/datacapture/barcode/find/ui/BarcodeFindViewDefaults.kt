package com.belritra.datacapture.barcode.find.ui

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * The defaults of a find view: where its torch and zoom controls go in portrait and in landscape,
 * and the text of the button that collapses its cards.
 */
object BarcodeFindViewDefaults {

    const val defaultTextForCollapseCardsButton: String = "Collapse"

    /**
     * In portrait and in landscape alike, the torch and zoom controls sit in diagonally opposite
     * corners.
     */
    val defaultTorchControlPosition: Anchor = Anchor.TOP_LEFT

    val defaultTorchControlPositionLandscape: Anchor = Anchor.BOTTOM_LEFT

    val defaultZoomControlPosition: Anchor = Anchor.BOTTOM_RIGHT

    val defaultZoomControlPositionLandscape: Anchor = Anchor.TOP_RIGHT
}
