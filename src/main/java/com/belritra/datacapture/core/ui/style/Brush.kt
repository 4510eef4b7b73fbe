package com.belritra.datacapture.core.ui.style

/**
 * How a shape is drawn: its fill colour, its stroke colour and the stroke's width in dp.
 */
data class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float) {

    /**
     * A colour of 0 is transparent in ARGB, so a zero brush draws nothing.
     */
    companion object {
        /**
         * Draws nothing.
         */
        @JvmStatic
        fun transparent(): Brush = Brush(0, 0, 0f)
    }
}
