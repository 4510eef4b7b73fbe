package com.belritra.datacapture.barcode.internal

import android.widget.FrameLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Attaches and removes a popover view through a ViewContainerManager, passing the current listener
 * along each time.
 */
internal class OverlayController(
    container: FrameLayout,
    private val layoutHelper: CountViewLayoutHelper
) : OverlayLifecycle {

    companion object {
        private val timeout = 4.toDuration(DurationUnit.SECONDS)
    }

    private val presenter: ViewContainerManager = ViewContainerManager(container)

    private val dismissRunnable = Runnable { refresh() }

    var listener: StepBackGuidanceView? = null

    override fun show() {
        // The listener is read at call time, so assign it before show() if the view should receive
        // it.
        presenter.attachView(PopoverViewFactoryAction(this), listener)
    }

    override fun dismiss() {
        listener?.scaleToPreview(layoutHelper.previewSize)
    }

    private fun refresh() {
        presenter.destroyView(NoOpAction2, listener)
    }
}
