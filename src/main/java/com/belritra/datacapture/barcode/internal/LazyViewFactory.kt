/*
 * Makes a view on each call by running a new ContextViewFactory for the presenter with the shutter
 * button container's context.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class LazyViewFactory(
    private val owner: ShutterButtonPresenter
) : () -> View {
    override fun invoke(): View = ContextViewFactory(owner).invoke(owner.shutterButtonContainer.container.context) as View
}
