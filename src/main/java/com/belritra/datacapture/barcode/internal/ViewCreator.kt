package com.belritra.datacapture.barcode.internal

import android.view.View

/** Creates the container view with the context of the layout controller's container. */
internal class ViewCreator(
    private val parent: ContainerLayoutController
) : () -> View {
    /**
     * Builds the view through the container helper, passing a factory bound to the same layout
     * controller.
     */
    override fun invoke(): View {
        return parent.containerHelper.inflateContainer(ContextViewFactory(parent))
    }
}
