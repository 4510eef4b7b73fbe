/*
 * Creates an exit button through the factory and wires its click to the controller's listener.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class IconButtonViewFactory(
    private val builder: ExitButtonFactory,
    private val clickHandler: ExitButtonLayoutController
) : () -> IconButtonView {

    override fun invoke(): IconButtonView {
        return builder.createExitButton().apply {
            // The listener is read at click time, so one set later still applies; a null listener
            // makes the click do nothing.
            setOnClickListener { clickHandler.listener?.invoke() }
        }
    }
}
