package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

/**
 * A round control button of the mini preview: an icon that grows with the preview.
 */
internal open class SparkScanMiniPreviewView(context: Context) : FrameLayout(context) {

    val themedContext: Context = context

    val imageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Starts at the regular size until a preview size is applied.
        applyMiniPreviewSize(SparkScanMiniPreviewSize.REGULAR)
    }

    /**
     * The icon fills more of the button in an expanded preview.
     */
    fun applyMiniPreviewSize(size: SparkScanMiniPreviewSize) {
        // With controlButtonSize at 40 px, the padding is 6 px expanded and 10 px regular; the
        // result is truncated to whole pixels.
        val padding = (controlButtonSize * if (size == SparkScanMiniPreviewSize.EXPANDED) 0.15f else 0.25f).toInt()
        imageView.setPadding(padding, padding, padding, padding)
    }
}
