package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * How strongly a tap is drawn to an item in this state. Unknown items weigh nothing, so a tap never
 * selects them.
 */
internal fun BarcodePickState.pickWeight(): Float = if (this == BarcodePickState.UNKNOWN) 0f else 1f
