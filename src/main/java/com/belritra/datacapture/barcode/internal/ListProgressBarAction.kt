package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

/**
 * Makes the list progress bar, hidden until the controller updates it, and gives it to the
 * controller.
 */
internal class ListProgressBarAction(private val controller: ListProgressBarController) : (Context) -> View {
    override fun invoke(context: Context): View = ListProgressBarView(context).apply {
        // INVISIBLE keeps the bar's space in the layout. The controller keeps the bar so it can
        // update it later.
        visibility = View.INVISIBLE
        controller.progressBar = this
    }
}
