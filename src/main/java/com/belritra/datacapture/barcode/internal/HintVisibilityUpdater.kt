/*
 * Shows or hides the container's guidance view with the given text. Adding and removing are gated
 * by the container's guidanceShown flag, and the flag is set at the end of each call. The invoked
 * argument is not read; only the container passed at construction is changed.
 */
package com.belritra.datacapture.barcode.internal

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

internal class HintVisibilityUpdater(
    val visible: Boolean,
    val container: PickGuidanceView,
    val text: String,
    val moveCloser: Boolean
) : Function1<PickGuidanceView, Unit> {
    override fun invoke(it: PickGuidanceView) {
        if (visible) {
            // The guidance type and text are updated on every visible call, even when the view is
            // already shown.
            val guidance = container.guidanceView.value
            if (moveCloser) {
                guidance.view.setGuidance(GuidanceType.MoveCloser, text)
            } else {
                guidance.view.setGuidance(GuidanceType.TextOnly, text)
            }

            // The view is added only when not already shown; Android throws if a child that
            // already has a parent is added again.
            if (!container.guidanceShown) {
                container.addView(
                    container.guidanceView.value.view,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
        } else {
            if (container.guidanceShown) {
                container.removeView(container.guidanceView.value.view)
            }
        }
        // Must run after the add or remove so that the next call sees the real state.
        container.guidanceShown = visible
    }
}
