package com.belritra.datacapture.barcode.internal

import android.app.AlertDialog

/**
 * Executes an action and then cancels the dialog received as parameter.
 */
internal class CancelDialogAction(
    private val action: () -> Unit,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        // The action runs first; if it throws, the dialog is not cancelled.
        action()
        dialog.cancel()
    }
}
