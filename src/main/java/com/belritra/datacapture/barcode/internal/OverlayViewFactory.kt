/*
 * Creates a step-back guidance view that fills its parent, and registers it as the controller's
 * listener. Each call builds a new view and replaces the previously registered listener.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.ViewGroup

internal class OverlayViewFactory(
    private val holder: OverlayController
) : (Context) -> StepBackGuidanceView {

    override fun invoke(context: Context): StepBackGuidanceView {
        return StepBackGuidanceView(context).apply {
            holder.listener = this
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
