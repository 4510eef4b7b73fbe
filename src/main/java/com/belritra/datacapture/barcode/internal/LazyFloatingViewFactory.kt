package com.belritra.datacapture.barcode.internal

import android.view.View

/**
 * Makes the floating shutter button with the floating container's context.
 */
internal class LazyFloatingViewFactory(private val owner: ShutterButtonPresenter) : () -> View {
    /**
     * This takes the container's context, so the container must exist when it runs.
     */
    override fun invoke(): View = owner.createFloatingShutterButton(owner.floatingShutterButtonContainer.context)
}
