/*
 * Factory that asks the presenter for a new button on each call, using the context of its button
 * holder's container.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class SingleScanButtonCreator(
    private val owner: SingleScanButtonPresenter,
) : () -> View {
    override fun invoke(): View {
        val holder = owner.buttonViewHolder
        val context = with(holder) {
            container.context
        }
        return owner.createButton(context)
    }
}
