package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * Builds the loading view lazily through the owner's loading view host.
 */
internal class ToolbarViewProvider(
    private val owner: BarcodeCountUserGuidanceController
) : () -> View {

    override fun invoke(): View {
        // Runs the creation action with the context of the host's view.
        return owner.loadingViewHost.inflateContainer(LoadingViewFactory(owner))
    }
}
