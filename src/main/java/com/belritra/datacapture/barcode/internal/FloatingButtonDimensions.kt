package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * How far, in px, an expanded floating button may stand past the edges of its parent.
 */
internal object FloatingButtonDimensions {
    /**
     * Lazy, so the dp-to-px conversion runs on first use rather than when the object loads.
     */
    val verticalInset: Lazy<Number> = lazy { 8f.pxFromDp() }
    val horizontalInset: Lazy<Number> = lazy { 8f.pxFromDp() }
}
