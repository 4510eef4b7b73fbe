/*
 * Attaches and removes a popover view in the given container through ViewContainerManager, handing
 * the current listener to each attach and destroy call.
 */
package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class OverlayController(
    container: FrameLayout,
    private val layoutHelper: CountViewLayoutHelper
) {

    companion object {
        internal val timeout = 4.toDuration(DurationUnit.SECONDS)
    }

    internal val presenter = ViewContainerManager(container)

    /**
     * The view is removed only when this runnable runs.
     */
    internal val dismissRunnable = Runnable { refresh() }

    var listener: StepBackGuidanceView? = null

    fun show() {
        presenter.attachView(PopoverViewFactoryAction(this), listener)
    }

    /**
     * This scales the listener to the preview size and does not remove the view.
     */
    fun dismiss() {
        listener?.scaleToPreview(layoutHelper.previewSize)
    }

    private fun refresh() {
        presenter.destroyView(NoOpViewDestructor, listener)
    }
}
