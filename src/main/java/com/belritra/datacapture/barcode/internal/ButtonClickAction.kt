package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

/**
 * Makes the next-map button with the container's context.
 */
internal class ButtonClickAction(private val controller: NextMapButtonController) : (Context) -> View {
    /**
     * Each call makes a new button through the controller.
     */
    override fun invoke(context: Context): View = controller.createButton(context)
}
