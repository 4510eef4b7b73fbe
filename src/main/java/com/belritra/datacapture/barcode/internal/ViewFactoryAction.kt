/*
 * Creates a view for the redo button controller by handing the container's context to a
 * ContextAdapter; the cast to View throws if the result is anything else.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

internal class ViewFactoryAction(private val owner: RedoButtonController) : Function0<View> {
    override fun invoke(): View {
        val containerHelper = owner.containerHelper
        val action = ContextAdapter(owner)
        val context: Context = containerHelper.container.getContext()
        return action.invoke(context) as View
    }
}
