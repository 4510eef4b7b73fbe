package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ViewFactoryAction2(
    private val presenter: ScanProgressTracker
) : () -> View {

    override fun invoke(): View {
        // The container view is built inside the container manager's context.
        return presenter.containerManager.inflateContainer(ContextViewFactory4(presenter))
    }
}
