package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

/**
 * The indicator on a counted barcode: a dot tinted with the brush colour, or an icon.
 */
internal class BarcodeScannedView(context: Context) : ImageView(context) {

    /** The icon shown, or null when a dot (or nothing) is shown. */
    var icon: BelritraIcon? = null
        private set

    /** The colour of the dot, or null when no dot is shown. */
    var dotColor: Int? = null
        private set

    fun scannedView(iconId: Int, brush: Int?, colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        // A dot and an icon exclude each other: each setter clears the other's fields.
        icon = null
        dotColor = brush
        setImageResource(iconId)
        // A null brush shows the resource untinted.
        if (brush != null) setColorFilter(brush, PorterDuff.Mode.SRC_IN) else clearColorFilter()
    }

    fun setImage(icon: BelritraIcon?) {
        this.icon = icon
        dotColor = null
        // Cleared so a dot's earlier tint does not colour the icon.
        clearColorFilter()
        setImageDrawable(icon?.getDrawable(context))
    }
}
