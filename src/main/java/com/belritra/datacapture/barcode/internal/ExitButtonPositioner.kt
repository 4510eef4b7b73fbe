package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The gaps between the finish button and the shutter button, in pixels.
 */
internal class ExitButtonPositioner {
    companion object {
        /**
         * Both getters convert 24 dp each time they are read.
         */
        val top: Int
            get() = 24.pxFromDp()
        val bottom: Int
            get() = 24.pxFromDp()
    }
}
