package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable

/**
 * Shows the icon of a status on a status icon view.
 */
internal class MainThreadStatusUpdate(
    private val view: StatusIconChildView,
    private val status: BarcodeCountStatusInternal
) : () -> Unit {
    override fun invoke() {
        // A status with no icon clears the image.
        view.iconView.setImageDrawable(status.icon?.getDrawable(view.context))
    }
}
