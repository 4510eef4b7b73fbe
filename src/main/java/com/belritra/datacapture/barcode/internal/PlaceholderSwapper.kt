/*
 * When the host's loading view is a PickActionView, sets its text to the picking or unpicking
 * message according to the visible flag. Then attaches the view at full size (-1 is MATCH_PARENT)
 * on top of the host.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout

/** Updates the loading view's text and adds it on top of the host once. */
internal class PlaceholderSwapper(
    private val host: PickGuidanceView,
    private val visible: Boolean
) : (PickGuidanceView) -> Unit {
    override fun invoke(guidance: PickGuidanceView) {
        val view = host.loadingView.value
        (view as? PickActionView)?.let { textView ->
            textView.textView.text = if (visible) textView.textForPicking else textView.textForUnpicking
        }

        // The loadingShown flag stops later calls from adding the same view twice.
        if (!host.loadingShown) {
            host.addView(host.loadingView.value, FrameLayout.LayoutParams(-1, -1))
            host.loadingView.value.bringToFront()
            host.loadingShown = true
        }
    }
}
