/*
 * Holds fixed default values for barcode UI styling: shadows, animation, popover and annotation
 * placement, highlight triggers, colours, typefaces, text sizes, a warning icon, and spark scan
 * button and toast dimensions. Plain values are set once, when the object is first used. The pixel
 * sizes are Lazy, so each dp-to-pixel conversion runs only on its first value read and is then
 * cached.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color
import android.graphics.Typeface

import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal object BarcodeUiDefaults {

    val defaultShadowEnabled = true
    val defaultAnimated = true

    val defaultPopoverPosition: LabelPosition = LabelPosition.BOTTOM
    val defaultMaxLines = 4

    val defaultHighlightType: AnnotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN
    val defaultTapHighlightType: AnnotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP
    /**
     * The fallback and secondary highlight types both end up as HIGHLIGHT_TAP_AND_BARCODE_SCAN.
     * Each copies the value declared above it, so these lines must stay below
     * defaultHighlightType.
     */
    val defaultFallbackHighlightType: AnnotationTrigger = defaultHighlightType
    val defaultSecondaryHighlightType: AnnotationTrigger = defaultFallbackHighlightType

    val defaultAnnotationPosition: AnnotationPosition = AnnotationPosition.BOTTOM

    val defaultButtonPlacement: AnnotationAnchor = AnnotationAnchor.BOTTOM

    /**
     * The colour is white with alpha 0.8 × 255 = 204.0, which toInt turns into 204, so it is about
     * 80% opaque.
     */
    val defaultOverlayColor = Color.argb(
        (0.8f * 255).toInt(), Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE)
    )
    val defaultAccentColor = Color.parseColor("#00FFFF")

    val defaultTypeface = Typeface.DEFAULT
    val defaultBoldTypeface = Typeface.DEFAULT_BOLD

    /**
     * Titles use the bold system default typeface, while body text further down uses the regular
     * one.
     */
    val defaultTitleTypeface = defaultBoldTypeface
    val defaultTitleColor = Color.parseColor("#3D4852")
    val defaultTitleTextColor = Color.BLACK
    val defaultTitleSize = 16.0f

    val defaultTextSize = AnnotationWidth.SMALL

    val defaultSubtitleSize = 16.0f
    val defaultSubtitleTextColor = Color.BLACK

    /**
     * The warning icon is an exclamation mark on a filled circle. 0xFF000000.toInt() is the same
     * opaque black as Color.BLACK.
     */
    val defaultWarningIcon: BelritraIcon = BelritraIcon.builder()
        .withIcon(BelritraIconType.EXCLAMATION_MARK)
        .withIconColor(0xFF000000.toInt())
        .withBackgroundColor(Color.parseColor("#FBC02C"))
        .withBackgroundShape(BelritraIconShape.CIRCLE)
        .build()
    val defaultIconVisible = true

    val defaultStrokeWidth: Float = 10.0f
    val defaultLightColor = Color.WHITE
    val defaultBackgroundColor = Color.parseColor("#121619")
    val defaultBodySize = 14.0f
    val defaultBodyColor = Color.parseColor("#121619")

    val defaultBodyTypeface = defaultTypeface
    val defaultLightTextColor = Color.WHITE

    val defaultCompactLayout = true

    val defaultBorderEnabled = true

    /**
     * The spark scan trigger button, in px: its touch size while collapsed, its size expanded, and
     * how far an expanded button may stand past the view's edges.
     */
    val touchWidth: Lazy<Number> = lazy { 64f.pxFromDp() }
    /**
     * The width and height are 64 dp for touch while collapsed and 80 dp expanded. The offsets are
     * 8 dp. Each is read through .value, and the conversion uses whatever pxFromDp returns at that
     * first read.
     */
    val touchHeight: Lazy<Number> = lazy { 64f.pxFromDp() }
    val width: Lazy<Number> = lazy { 80f.pxFromDp() }
    val height: Lazy<Number> = lazy { 80f.pxFromDp() }
    val xOffset: Lazy<Number> = lazy { 8f.pxFromDp() }
    val yOffset: Lazy<Number> = lazy { 8f.pxFromDp() }

    /**
     * The spark scan toasts' and mini preview dim view's corner radii, in px, and the dim colour.
     */
    val toastCornerRadius: Lazy<Number> = lazy { 8f.pxFromDp() }
    val BACKGROUND_CORNER_RADIUS: Lazy<Number> = lazy { 16f.pxFromDp() }
    /**
     * This colour needs no density conversion, so unlike the radii above it is a plain Int rather
     * than a Lazy.
     */
    val BACKGROUND_COLOR: Int = Color.BLACK
}
