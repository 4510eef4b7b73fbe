package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

/**
 * Makes the next-group button with the container's context.
 */
internal class NextGroupClickAction(private val controller: NextGroupButtonController) : (Context) -> View {
    /**
     * Each call asks the controller again, and this class keeps no button.
     */
    override fun invoke(context: Context): View = controller.createButton(context)
}
