package com.belritra.datacapture.barcode.spark.capture

import android.graphics.Bitmap
import android.graphics.Color
import com.belritra.datacapture.core.ui.style.Brush

/**
 * The defaults of a spark scan view: its brushes and feedback colours, which mini preview controls
 * it shows, and its trigger button's look. A null trigger button colour keeps the button's own.
 */
object SparkScanViewDefaults {

    private val successColor = Color.rgb(40, 211, 128)
    private val errorColor = Color.rgb(250, 68, 70)

    /**
     * Builds a new brush on each call, outlined in the success colour.
     */
    @JvmStatic
    fun getDefaultBrush(): Brush = Brush(Color.TRANSPARENT, successColor, 2f)

    /**
     * Outlined in white with no fill, width 2 like the other default brushes.
     */
    @JvmStatic
    fun getDefaultSelectionModeCandidateBrush(): Brush = Brush(Color.TRANSPARENT, Color.WHITE, 2f)

    @JvmStatic
    fun getDefaultZoomSwitchControlVisible(): Boolean = true

    @JvmStatic
    fun getDefaultPreviewSizeControlVisible(): Boolean = true

    @JvmStatic
    fun getDefaultPreviewCloseControlVisible(): Boolean = true

    @JvmStatic
    fun getDefaultTorchControlVisible(): Boolean = true

    /**
     * Same width and no fill as the success brush, in the error colour.
     */
    val defaultErrorBrush: Brush = Brush(Color.TRANSPARENT, errorColor, 2f)
    val defaultSuccessColor: Int = successColor
    val defaultErrorColor: Int = errorColor

    /**
     * Null keeps the trigger button's own image.
     */
    val defaultTriggerButtonImage: Bitmap? = null
    val defaultTriggerButtonAnimationColor: Int? = null
    val defaultTriggerButtonExpandedColor: Int? = null
    val defaultTriggerButtonCollapsedColor: Int? = null
    val defaultTriggerButtonTintColor: Int? = null
}
