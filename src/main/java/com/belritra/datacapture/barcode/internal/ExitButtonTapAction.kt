package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

/**
 * Makes the exit button with the container's context.
 */
internal class ExitButtonTapAction(private val owner: ExitButtonPresenter) : (Context) -> View {
    /**
     * A new creator is built for each call.
     */
    override fun invoke(context: Context): View = PopoverViewCreator(owner)(context)
}
