package com.belritra.datacapture.barcode.internal

import android.app.AlertDialog

/**
 * This lambda will execute an action and then dismiss the dialog received as parameter.
 */
internal class DismissDialogAction(
    private val action: () -> Unit,
    private val dialog: AlertDialog
) : () -> Unit {

    /**
     * The action runs first; if it throws, the dialog stays open.
     */
    override fun invoke() {
        action()
        dialog.dismiss()
    }
}
