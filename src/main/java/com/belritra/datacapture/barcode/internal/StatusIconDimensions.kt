package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The sizes of a status icon annotation's view, in pixels.
 */
internal object StatusIconDimensions {
    /**
     * Each size is converted to pixels once, on first use.
     */
    val iconSize: Lazy<Int> = lazy { pxFromDp(24) }
    val iconMargin: Lazy<Int> = lazy { pxFromDp(8) }

    /**
     * Added to the width of the text when it shows.
     */
    val textExtraWidth: Lazy<Int> = lazy { pxFromDp(12) }
}
