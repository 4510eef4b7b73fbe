package com.belritra.datacapture.barcode.internal

import android.content.Context
import com.belritra.datacapture.barcode.R

/**
 * The count view's exit button: an exit icon that runs its action when tapped.
 */
internal class PopoverView(context: Context, onTap: () -> Unit) : ToggleSwitch(context) {

    init {
        setImageResource(R.drawable.sc_ic_exit)
        // The background is removed so only the exit icon shows, with nothing behind it.
        background = null
        setOnClickListener { onTap() }
    }
}
