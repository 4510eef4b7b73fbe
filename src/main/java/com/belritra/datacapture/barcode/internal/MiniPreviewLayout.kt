/*
 * Holds the mini preview's fixed sizes, converted to pixels once, along with the ids of its
 * container, controls and preview, and helpers that choose a control button's drawable from the
 * current state.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.source.TorchState

// The mini preview's dimensions in px, its children's ids, and its control buttons' icons.

internal val miniPreviewCornerRadius: Float = 16f.pxFromDp()
/**
 * Top-level values are computed once, when this file's properties are first read, and keep those
 * pixel values from then on.
 */
internal val miniPreviewElevation: Float = 4f.pxFromDp()
internal val miniPreviewHorizontalMargin: Int = 16.pxFromDp()
internal val miniPreviewVerticalMargin: Int = 16.pxFromDp()
internal val controlButtonSize: Int = 40.pxFromDp()
internal val controlsViewHeight: Int = 48.pxFromDp()

internal val previewContainerId: Int = ViewIds.rootView
/**
 * generateViewId runs once at that same first read, so these ids stay the same for the rest of the
 * process.
 */
internal val controlsViewId: Int = View.generateViewId()
internal val miniPreviewViewId: Int = View.generateViewId()

/**
 * Only the direct parent is compared, by identity, so a view nested deeper inside the group does
 * not count as its child.
 */
internal fun isChildOf(view: View, group: ViewGroup): Boolean = view.parent === group

internal fun createZoomSwitchDrawable(context: Context, zoomedIn: Boolean): Drawable? =
    context.getDrawable(if (zoomedIn) R.drawable.sc_ic_spark_zoom_out else R.drawable.sc_ic_spark_zoom_in)

internal fun createPreviewCloseDrawable(context: Context): Drawable? =
    context.getDrawable(R.drawable.sc_ic_spark_preview_close)

internal fun createTorchDrawable(context: Context, torchState: TorchState): Drawable? =
    context.getDrawable(if (torchState == TorchState.ON) R.drawable.sc_ic_torch_on else R.drawable.sc_ic_torch_off)

/**
 * An EXPANDED size gets the collapse drawable, and any other size gets the expand drawable; the
 * zoom helper likewise gives the zoom-out drawable when zoomedIn is true.
 */
internal fun createPreviewSizeDrawable(context: Context, size: SparkScanMiniPreviewSize): Drawable? =
    context.getDrawable(
        if (size == SparkScanMiniPreviewSize.EXPANDED) R.drawable.sc_ic_spark_preview_collapse
        else R.drawable.sc_ic_spark_preview_expand
    )
