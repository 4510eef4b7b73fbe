package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import java.io.ByteArrayOutputStream

/**
 * Shows the SDK's ripple over the view when it is touched.
 */
fun View.addRippleForeground() {
    val color = ContextCompat.getColor(context, R.color.sc_default_ripple)
    // There is no content layer. The colour drawable only acts as the mask, so the ripple covers
    // the whole view.
    foreground = RippleDrawable(ColorStateList.valueOf(color), null, ColorDrawable(color))
}

/**
 * The view's bounds in its window; null while the view is not laid out in a window.
 */
fun View.boundsInWindow(): RectF? {
    // A zero width or height also counts as not laid out.
    if (!isAttachedToWindow || width == 0 || height == 0) return null
    val location = IntArray(2)
    getLocationInWindow(location)
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + width).toFloat(),
        (location[1] + height).toFloat()
    )
}

/**
 * This is a copy taken at call time; children added later are not in it.
 */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

fun Context.getDisplayDensity(): Float = resources.displayMetrics.density

/**
 * The value in pixels: fractions are of [referenceLength], dips at the given density.
 */
fun FloatWithUnit.toPixels(referenceLength: Float, density: Float): Float = when (unit) {
    MeasureUnit.PIXEL -> value
    MeasureUnit.DIP -> value * density
    // Density is ignored for fractions. For example, 0.25 of an 800 px reference length is 200 px.
    MeasureUnit.FRACTION -> value * referenceLength
}

fun RelativeLayout.LayoutParams.removeAllRules() {
    // The rules array is indexed by verb, so removing each index clears every rule.
    rules.indices.forEach { removeRule(it) }
}

/**
 * The bitmap as PNG, in Base64 without line breaks.
 */
fun Bitmap.toBase64(): String {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect on the bytes.
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
