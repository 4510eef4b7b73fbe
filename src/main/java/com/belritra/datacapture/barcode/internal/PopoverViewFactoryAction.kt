package com.belritra.datacapture.barcode.internal

import android.view.View

private class PopoverViewFactoryAction(
    private val controller: OverlayController
) : Function0<View> {
    /**
     * Creates the popover view from the container's context each time it is invoked.
     */
    override fun invoke(): View {
        val controller = this.controller
        val viewContainer = controller.viewContainer
        val viewFactory = PopoverViewCreator(controller)
        val context = viewContainer.container.context
        return viewFactory.invoke(context)
    }
}
