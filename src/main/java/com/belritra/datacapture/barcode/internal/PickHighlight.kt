package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * The highlight a status icon sits on: the tracked item's identifier, where it is in the view and
 * its state.
 */
class PickHighlight(
    val identifier: Int,
    val locationOnScreen: Quadrilateral,
    val pickState: BarcodePickState,
) : StatusIconDrawData {
    /**
     * The same quadrilateral as locationOnScreen, so status icons are placed in on-screen
     * coordinates.
     */
    override val location: Quadrilateral
        get() = locationOnScreen
}
