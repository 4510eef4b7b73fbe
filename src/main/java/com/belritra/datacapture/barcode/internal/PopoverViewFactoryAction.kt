/*
 * Builds the popover view on demand, creating an OverlayViewFactory for the controller and using
 * the context of the presenter's container at call time.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class PopoverViewFactoryAction(
    private val controller: OverlayController
) : Function0<View> {
    override fun invoke(): View {
        val controller = this.controller
        val viewContainer = controller.presenter
        val viewFactory = OverlayViewFactory(controller)
        val context = viewContainer.container.context
        return viewFactory.invoke(context)
    }
}
