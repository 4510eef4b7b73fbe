package com.belritra.datacapture.barcode.internal

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * Delegates image view creation to the button state.
 */
internal class ContextFactory(val owner: CountButtonState) : (Context) -> AppCompatImageView {
    override fun invoke(context: Context) = owner.createView(context)
}
