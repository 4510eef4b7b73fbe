/*
 * Builds a view on demand from the owner's container context via ContextViewProvider.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ActionViewFactory(private val owner: RedoButtonController) : () -> View {

    override fun invoke(): View {
        return owner.containerHelper.container.context.let(ContextViewProvider(owner))
    }
}
