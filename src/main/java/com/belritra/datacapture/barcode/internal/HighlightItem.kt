package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.common.geometry.Rect

/**
 * A custom view drawn over a tracked item: where it goes, the item and its state, its tap area and
 * the highlight's shape, in view pixels.
 */
internal class HighlightItem(
    val view: View,
    val bounds: Rect,
    val trackedObject: TrackedObject,
    val pickState: BarcodePickState,
    val tapArea: QuadrilateralPath,
    val quad: QuadrilateralPath,
) {
    /**
     * The data of the tracked item.
     */
    val value: String
        get() = trackedObject.data
}
