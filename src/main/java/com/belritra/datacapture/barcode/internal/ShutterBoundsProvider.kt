package com.belritra.datacapture.barcode.internal

import android.graphics.RectF
import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonWrapper

/**
 * The shutter button's bounds in its window; null while it is not laid out.
 */
internal class ShutterBoundsProvider(private val shutterButton: ShutterButtonWrapper) : () -> RectF? {
    /**
     * Read on each call, so the bounds follow later layouts.
     */
    override fun invoke(): RectF? = shutterButton.bounds
}
