package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The width preset of an info annotation.
 */
typealias InfoAnnotationWidthPreset = AnnotationWidth

/**
 * The body of an info annotation: its background, width and rows.
 */
internal typealias InfoAnnotationContent = BodyElementDataHolder

/**
 * The header or the footer of an info annotation.
 */
internal typealias HeaderFooterElementData = HeaderFooterElementDataHolder

/**
 * The space around and between the rows of an annotation of this width, in pixels.
 */
internal fun AnnotationWidth.toPx(): Float = when (this) {
    // Spacing grows with the preset: 4, 8 and 12 dp.
    AnnotationWidth.SMALL -> pxFromDp(4f)
    AnnotationWidth.MEDIUM -> pxFromDp(8f)
    AnnotationWidth.LARGE -> pxFromDp(12f)
}

/**
 * The width of an annotation of this preset, in pixels.
 */
internal fun AnnotationWidth.widthPx(): Int = when (this) {
    // For example, MEDIUM is 220 dp, which is 440 px at a density of 2.
    AnnotationWidth.SMALL -> pxFromDp(160)
    AnnotationWidth.MEDIUM -> pxFromDp(220)
    AnnotationWidth.LARGE -> pxFromDp(280)
}

/**
 * How much room the header and footer of an annotation take, by the annotation's width.
 */
internal enum class HeaderFooterElementWidth {
    NORMAL,
    BIG,
    FULL;

    /**
     * The padding on each side, in pixels.
     */
    fun padding(): Float = when (this) {
        NORMAL -> pxFromDp(8f)
        BIG -> pxFromDp(12f)
        FULL -> pxFromDp(16f)
    }

    companion object {
        /**
         * Each preset maps to exactly one header and footer size; MEDIUM, for example, pads 12 dp
         * on each side.
         */
        fun of(width: AnnotationWidth): HeaderFooterElementWidth = when (width) {
            AnnotationWidth.SMALL -> NORMAL
            AnnotationWidth.MEDIUM -> BIG
            AnnotationWidth.LARGE -> FULL
        }
    }
}
