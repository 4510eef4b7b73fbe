package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * The view id of the shutter button, made once.
 */
internal object ShutterButtonIds {
    /**
     * Lazy, so every caller gets the same id, generated once on first use.
     */
    val shutterButtonId = lazy { View.generateViewId() }
}
