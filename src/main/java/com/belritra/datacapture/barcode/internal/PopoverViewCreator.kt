/*
 * Builds the exit-button PopoverView for a context. The view starts hidden and disabled, and it is
 * stored on the owner as exitButton.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

internal class PopoverViewCreator(
    private val owner: ExitButtonPresenter
) : (Context) -> PopoverView {
    override fun invoke(context: Context): PopoverView {
        return PopoverView(
            context,
            ExitButtonClickListener(owner)
        ).apply {
            layoutParams = owner.createLayoutParams()
            // INVISIBLE still reserves layout space, unlike GONE.
            visibility = View.INVISIBLE
            isEnabled = false
            id = ViewDimensions.secondViewId
            owner.exitButton = this
        }
    }
}
