package com.belritra.datacapture.core.internal.sdk.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Pixels for a size in density-independent pixels, at the density of the device's display.
 */
fun pxFromDp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Rounded to whole pixels.
 */
fun pxFromDp(dp: Int): Int = pxFromDp(dp.toFloat()).roundToInt()

/**
 * At the density of the given context, which may differ from the display's (e.g. a scaled
 * configuration).
 */
fun pxFromDp(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

/**
 * The result rounds to the nearest pixel. For example, 3 dp at density 2.625 is 7.875, which gives
 * 8 px.
 */
fun pxFromDp(dp: Int, context: Context): Int = pxFromDp(dp.toFloat(), context).roundToInt()
