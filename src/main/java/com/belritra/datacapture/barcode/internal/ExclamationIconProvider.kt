/*
 * Builds a new exclamation-mark icon on each call, with a black glyph on a white circle and a
 * black stroke of width 2.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Color

import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

internal class ExclamationIconProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return BelritraIconBuilder()
            .withIcon(BelritraIconType.EXCLAMATION_MARK)
            .withIconColor(Color.BLACK)
            .withBackgroundColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundStrokeColor(Color.BLACK)
            .withBackgroundStrokeWidth(2f)
            .build()
    }

    /**
     * Shared stateless instance; each invoke still builds a fresh icon object.
     */
    companion object {
        val instance = ExclamationIconProvider()
    }
}
