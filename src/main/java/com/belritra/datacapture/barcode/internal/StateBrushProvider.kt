/*
 * Resolves the highlight brushes for each pick state: brushes set in the maps override the
 * companion's defaults for the default brush, while selected brushes have no fallback.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.ui.style.Brush
import java.util.EnumMap

/**
 * The brushes set on a highlight style, over a default brush for each state.
 */
internal class StateBrushProvider : BrushProvider {

    /**
     * Brushes set for each state; a state with none here falls back to the defaults in
     * defaultBrush.
     */
    val brushes = EnumMap<BarcodePickState, Brush>(BarcodePickState::class.java)

    val selectedBrushes = EnumMap<BarcodePickState, Brush>(BarcodePickState::class.java)

    /**
     * Null when no selected brush was set for this state.
     */
    override fun selectedBrush(state: BarcodePickState): Brush? = selectedBrushes[state]

    /**
     * getValue throws for a state that is missing from the defaults; those list TO_PICK, PICKED,
     * IGNORE and UNKNOWN.
     */
    override fun defaultBrush(state: BarcodePickState): BarcodePickBrush =
        BrushWrapper(brushes[state] ?: defaults.getValue(state))

    private companion object {
        // TO_PICK's first colour is its second at half alpha: 0x80 against 0xFF.
        val defaults = mapOf(
            BarcodePickState.TO_PICK to Brush(0x80FFEB3B.toInt(), 0xFFFFEB3B.toInt(), 2f),
            BarcodePickState.PICKED to Brush(0x8000C853.toInt(), 0xFF00C853.toInt(), 2f),
            BarcodePickState.IGNORE to Brush(0x40FFFFFF, 0x80FFFFFF.toInt(), 1f),
            BarcodePickState.UNKNOWN to Brush(0x40000000, 0x80000000.toInt(), 1f),
        )
    }
}
