/*
 * Sizes and places the progress bar from fresh camera measurements each time the action runs, and
 * does nothing while the bar is not to be shown.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Places the progress bar across the top of the camera preview, while it is shown.
 */
internal class ProgressBarPositioner(
    private val progressBar: OverlayLayout,
    private val shouldShowProgressBar: ProgressBarShowingProperty,
    private val progressBarMeasurements: MeasurementsGetter
) : Action {

    override fun run() {
        if (!shouldShowProgressBar()) return
        val camera = progressBarMeasurements().cameraViewRect
        val margin = pxFromDp(16, progressBar.context)
        // The width leaves the margin on both sides: if 16dp is 48px, a 1080px-wide camera view
        // gives a bar 984px wide.
        progressBar.layoutParams = RelativeLayout.LayoutParams(
            camera.width() - 2 * margin,
            pxFromDp(8, progressBar.context)
        ).apply {
            leftMargin = camera.left + margin
            topMargin = camera.top + margin
        }
    }
}
