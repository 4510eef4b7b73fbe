/*
 * Produces a view by having the owner's buttonContainer inflate a container with the owner's
 * createView.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class CreateViewAction(private val owner: ClearHighlightsButtonController) : () -> View {
    override fun invoke(): View = owner.buttonContainer.inflateContainer(owner::createView)
}
