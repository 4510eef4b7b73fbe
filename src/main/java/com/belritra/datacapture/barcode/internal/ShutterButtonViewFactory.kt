/*
 * Creates a shutter button through the owner's factory and wires its clicks to the owner's
 * shutterButtonListener. The listener is read at click time, so it can be replaced later, and a
 * click does nothing while it is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.shutterbutton.ShutterButtonView

internal class ShutterButtonViewFactory(
    private val owner: ShutterButtonLayoutController
) : () -> ShutterButtonView {

    override fun invoke(): ShutterButtonView {
        val shutterButtonView = owner.shutterButtonFactory.createShutterButton()
        shutterButtonView.setOnClickListener {
            owner.shutterButtonListener?.invoke()
        }
        return shutterButtonView
    }
}
