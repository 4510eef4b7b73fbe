package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Gives a 24 dp margin in pixels, worked out again on every call so it follows the current
 * density.
 */
private val DefaultMarginProvider2 = { 24.pxFromDp() }
