/*
 * Inflates the toast layout into itself, starts invisible and fades by animating alpha, running
 * the given action when the animation ends. Animating alpha alone does not change the INVISIBLE
 * state set at start.
 */
package com.belritra.datacapture.barcode.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.widget.FrameLayout
import android.widget.TextView

import com.belritra.datacapture.barcode.R

@SuppressLint("ViewConstructor")
internal class SparkScanToastView(context: Context) : FrameLayout(context) {

    val toastText: TextView

    init {
        inflate(context, R.layout.sc_spark_scan_toast_view, this)
        toastText = findViewById<TextView>(R.id.toastText)!!
        // RoundRectShape takes eight radii, an x and a y for each corner, so filling all eight
        // with the toast radius rounds every corner equally.
        background = ShapeDrawable(
            RoundRectShape(FloatArray(8) { BarcodeUiDefaults.toastCornerRadius.value.toFloat() }, null, null)
        )
        visibility = INVISIBLE
    }

    fun animateAlpha(alpha: Float, onAnimationEnd: () -> Unit) {
        animate()
            .alpha(alpha)
            .setListener(RunOnAnimationEndListener(onAnimationEnd))
    }
}
