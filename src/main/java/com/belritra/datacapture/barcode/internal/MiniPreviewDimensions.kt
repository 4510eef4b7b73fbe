package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The sizes of the spark scan mini preview, in px: its margins to the view's edges, the bounds of
 * its regular size, and the largest expanded size.
 */
internal object MiniPreviewDimensions {
    /**
     * Each size is converted on first read and then kept, so a later density change is not picked
     * up.
     */
    val verticalMargin: Lazy<Number> = lazy { 16f.pxFromDp() }
    val horizontalMargin: Lazy<Number> = lazy { 16f.pxFromDp() }
    val maxMiniPreviewSize: Lazy<Number> = lazy { 160f.pxFromDp() }
    val minMiniPreviewSize: Lazy<Number> = lazy { 96f.pxFromDp() }
    val maxLayoutSize: Lazy<Number> = lazy { 480f.pxFromDp() }
}
