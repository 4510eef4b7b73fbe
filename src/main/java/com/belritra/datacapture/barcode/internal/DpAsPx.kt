package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Pixels for a size in density-independent pixels, at the density of the device's display.
 */
internal val Int.dpAsPx: Int
    get() = pxFromDp()
