package com.belritra.datacapture.barcode.internal

/**
 * Sizes of the pick highlights, in pixels.
 */
internal object HighlightDefaults {

    /**
     * These are getters, so the dp-to-px conversion runs on every read and nothing is stored.
     */
    val defaultStrokeWidth: Int
        get() = 2.dpAsPx

    val defaultActiveDotHeight: Int
        get() = 4.dpAsPx

    /**
     * The radius of a plain dot.
     */
    val defaultDotRadius: Int
        get() = 6.dpAsPx
}

/**
 * How far a dot highlight reaches from its centre to each side, in pixels.
 */
internal val DEFAULT_DOT_HIGHLIGHT_SIZE: Float
    get() = 16.dpAsPx.toFloat()
