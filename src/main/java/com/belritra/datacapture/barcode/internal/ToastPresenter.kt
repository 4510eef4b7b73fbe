/*
 * Reuses one toast view: show adds it to the container the first time, restyles it and fades it
 * in; hide fades it out and makes it invisible only after that.
 */
package com.belritra.datacapture.barcode.internal

import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.RelativeLayout

/**
 * Shows toasts at the top of the mini preview, one at a time, fading in and out.
 */
internal class ToastPresenter(private val container: ToolbarContainer) {

    val toastView = SparkScanToastView(container.context)

    fun show(text: String, backgroundColor: Int, textColor: Int) {
        // The parent check keeps the view from being added twice, which Android refuses with an
        // exception.
        if (toastView.parent == null) {
            container.addView(
                toastView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            )
        }
        toastView.toastText.text = text
        toastView.toastText.setTextColor(textColor)
        (toastView.background as ShapeDrawable).paint.color = backgroundColor
        // Moves the toast to the end of the container's children, so it draws above the others.
        toastView.bringToFront()
        toastView.visibility = View.VISIBLE
        toastView.animateAlpha(1f) {}
    }

    fun hide() {
        // Visibility changes only in the end action, so the fade-out stays visible until it
        // finishes.
        toastView.animateAlpha(0f) { toastView.visibility = View.INVISIBLE }
    }
}
