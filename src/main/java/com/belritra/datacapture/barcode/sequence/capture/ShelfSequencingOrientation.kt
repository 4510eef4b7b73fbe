package com.belritra.datacapture.barcode.sequence.capture

import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation

enum class ShelfSequencingOrientation {
    LANDSCAPE_ONLY, // Enables the capture of data for shelves with a landscape orientation.
    PORTRAIT_ONLY, // Enables the capture of data for shelves with a portrait orientation.
    ANY; // Enables the capture of data for shelves with any orientation.

    /**
     * ANY has no native counterpart of its own: it maps to DISABLED, meaning no orientation
     * restriction is enforced.
     */
    internal fun _toNativeEnum(): NativeShelfSequencingOrientation {
        return when (this) {
            LANDSCAPE_ONLY -> NativeShelfSequencingOrientation.LANDSCAPE
            PORTRAIT_ONLY -> NativeShelfSequencingOrientation.PORTRAIT
            ANY -> NativeShelfSequencingOrientation.DISABLED
        }
    }

    companion object {
        @JvmSynthetic
        internal fun _fromNativeEnum(source: NativeShelfSequencingOrientation): ShelfSequencingOrientation {
            // DISABLED maps back to ANY, keeping the conversion a lossless round trip with
            // _toNativeEnum.
            return when (source) {
                NativeShelfSequencingOrientation.LANDSCAPE -> LANDSCAPE_ONLY
                NativeShelfSequencingOrientation.PORTRAIT -> PORTRAIT_ONLY
                NativeShelfSequencingOrientation.DISABLED -> ANY
            }
        }
    }
}
