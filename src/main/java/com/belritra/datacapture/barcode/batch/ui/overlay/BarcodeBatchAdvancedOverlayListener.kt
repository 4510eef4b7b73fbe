package com.belritra.datacapture.barcode.batch.ui.overlay

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * Gives the view an advanced overlay shows for each tracked barcode, and where it is placed.
 */
interface BarcodeBatchAdvancedOverlayListener {

    /**
     * Asked on the main thread, once, when the barcode starts being tracked; null shows nothing.
     */
    fun viewForTrackedBarcode(overlay: BarcodeBatchAdvancedOverlay, trackedBarcode: TrackedBarcode): View?

    /**
     * The point of the barcode's location where the view's center is placed.
     */
    fun anchorForTrackedBarcode(overlay: BarcodeBatchAdvancedOverlay, trackedBarcode: TrackedBarcode): Anchor

    /**
     * How far the view is moved from its anchor; a fraction is one of the view's own size.
     */
    fun offsetForTrackedBarcode(
        overlay: BarcodeBatchAdvancedOverlay,
        trackedBarcode: TrackedBarcode,
        view: View
    ): PointWithUnit
}
