package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The lowest the trigger button sits by default: 150dp above the bottom, in px.
 */
internal class DefaultHeightOffsetProvider : () -> Float {

    /**
     * Converted on each call rather than stored.
     */
    override fun invoke(): Float = 150f.pxFromDp()

    companion object {
        // The provider holds no state, so one instance is shared.
        val instance = DefaultHeightOffsetProvider()
    }
}
