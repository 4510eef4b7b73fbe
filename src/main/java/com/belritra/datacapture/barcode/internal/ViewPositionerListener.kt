package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * Places the views around a data capture view holder: each of its actions runs whenever the
 * holder's measurements change. The holder is shown once it has been measured, its overlay is
 * attached and the first preview resolution has arrived, whichever comes last.
 */
internal class ViewPositionerListener(
    private val dataCaptureViewHolder: DataCaptureViewHolder,
    private val viewWrappers: List<Action>
) {
    /**
     * Set from outside; only hasMeasured changes what updateLayout does.
     */
    var hasMeasured = false
    var overlayAttached = false
    var previewResolutionReceived = false

    val view: View
        get() = dataCaptureViewHolder

    val isEnabled: Boolean
        get() = overlayAttached

    val isReady: Boolean
        get() = previewResolutionReceived

    val isPositioningReady: Boolean
        get() = hasMeasured

    fun update() {
        // Runs the actions in list order.
        viewWrappers.forEach { it.run() }
    }

    /**
     * Places the views again; before the first measurement there is nothing to place them by.
     */
    fun updateLayout() {
        // Before the first measurement this does nothing.
        if (hasMeasured) update()
    }
}
