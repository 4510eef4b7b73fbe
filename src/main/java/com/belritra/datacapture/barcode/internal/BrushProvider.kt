package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The brushes of a highlight style, by state.
 */
internal interface BrushProvider {

    /**
     * Null when the style has no brush for a selected item in the state.
     */
    fun selectedBrush(state: BarcodePickState): Brush?

    fun defaultBrush(state: BarcodePickState): BarcodePickBrush
}
