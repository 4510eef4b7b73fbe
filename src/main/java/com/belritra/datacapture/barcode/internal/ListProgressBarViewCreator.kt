/*
 * Builds the progress bar view on demand: each call creates a new ListProgressBarAction for the
 * controller and applies it to the context of the controller's container.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ListProgressBarViewCreator(
    private val tappableProgressBarLayoutController: ListProgressBarController,
) : () -> View {

    override fun invoke(): View {
        return tappableProgressBarLayoutController.containerHelper
            .container
            .context
            .let {
                ListProgressBarAction(tappableProgressBarLayoutController)(it)
            }
    }
}
