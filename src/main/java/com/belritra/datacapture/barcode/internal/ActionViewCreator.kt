/*
 * Each call builds a new ActionViewFactory for the owner and returns the view that factory
 * produces.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ActionViewCreator(
    private val owner: RedoButtonController
) : () -> View {
    override fun invoke(): View {
        val actionViewFactory = ActionViewFactory(owner)
        return actionViewFactory()
    }
}
