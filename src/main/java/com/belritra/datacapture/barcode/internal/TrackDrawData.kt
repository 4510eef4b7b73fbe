/*
 * Bundles the inputs for drawing one tracked object: its source frame, its path and bounding-box
 * quadrilaterals, its pick state, the tracked object itself and an optional drawable.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.drawable.Drawable

import com.belritra.datacapture.barcode.batch.data.TrackedObject
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal class TrackDrawData(
    val sourceFrame: BarcodeFrame?,
    val drawData: QuadrilateralPathHolder,
    val pointsData: QuadrilateralPath?,
    val boundingBoxData: QuadrilateralPath,

    val pickState: BarcodePickState,
    val trackedObject: TrackedObject,
    val drawable: Drawable?
)
