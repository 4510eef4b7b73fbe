/*
 * Creates an exit icon button with a localized accessibility description and the exit icon.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView

internal class ExitButtonFactory(private val context: Context) {

    fun createExitButton() = IconButtonView(context).apply {
        // A fresh generated ID gives each created button a distinct ID that other views or layout
        // rules can reference.
        id = View.generateViewId()
        contentDescription = context.getString(R.string.sc_button_exit_contentDescription)
        setIconResId(R.drawable.sc_ic_exit)
    }
}
