package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Supplies the step-back guidance's width of 320 dp, in pixels for the current display density.
 */
internal object DesiredWidthSupplier : () -> Int {

    /**
     * Converted on each call, at the density current at that moment.
     */
    override fun invoke(): Int = pxFromDp(320)
}
