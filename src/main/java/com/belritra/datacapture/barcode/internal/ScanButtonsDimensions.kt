package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Sizes of the find view's scan buttons.
 */
internal object ScanButtonsDimensions {

    /**
     * Keeps the exit button below the progress bar on small landscape screens.
     */
    val exitButtonTopMargin: Float = pxFromDp(40f)
}
