package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The space kept above and below the find view's cards carousel.
 */
internal val carouselMargin: Int = pxFromDp(16)

/**
 * The width of the cards carousel outside tall layouts.
 */
internal val buttonBarWidth: Int = pxFromDp(400)

/**
 * The side margins of the cards carousel in tall layouts.
 */
internal object HorizontalMarginProvider : () -> Int {
    // A function, so each call converts again, unlike the values above, which are computed once.
    override fun invoke(): Int = pxFromDp(16)
}
