/*
 * Owns one TrackHighlightView built from the initial draw data and keeps it in step with later
 * TrackDrawData.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.Paint
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class BarcodePickDrawController(
    container: BarcodePickHighlightLayout,
    initialDrawData: TrackDrawData,
    drawSettings: DrawSettings,
    tapPaint: Paint,
    boundingBoxPaint: Paint,
) : TrackView {

    val drawView = TrackHighlightView(
        container.context,
        initialDrawData,
        drawSettings,
        tapPaint,
        boundingBoxPaint,
    )

    /**
     * Changed only by updateDrawData, which also hands it to drawView.
     */
    var drawData: TrackDrawData = initialDrawData
        private set

    fun updateDrawData(drawData: TrackDrawData) {
        val lastPickState = this.drawData.pickState
        this.drawData = drawData

        drawView.trackDrawData = drawData
        drawView.invalidate()

        // Barcodes still TO_PICK get a 6 dp elevation against 5 dp for every other state, so they
        // sit above the rest where views overlap.
        drawView.elevation = when (drawData.pickState) {
            BarcodePickState.TO_PICK -> 6f
            else -> 5f
        }.pxFromDp()
    }
}
