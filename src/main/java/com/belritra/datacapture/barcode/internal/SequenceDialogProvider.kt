package com.belritra.datacapture.barcode.internal

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * Shows the dialogs of the sequence view: a title, a message, an optional icon, and a confirm and
 * a cancel button, each of which runs its action and then closes the dialog.
 */
internal class SequenceDialogProvider(private val context: Context) {

    /**
     * @param feedbackIcon a drawable resource shown above the title, or null for none.
     */
    fun showDialog(
        title: String,
        message: String,
        confirmButtonText: String,
        cancelButtonText: String,
        feedbackIcon: Int?,
        onConfirmClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ): AlertDialog {
        val content = DialogView(context)
        // The dialog is created before the buttons are set, since their actions need it in order
        // to close it.
        val dialog = AlertDialog.Builder(context).setView(content).create()
        content.title.text = title
        content.message.text = message
        if (feedbackIcon != null) {
            content.icon.setImageResource(feedbackIcon)
        } else {
            // GONE rather than just empty, so no space is left above the title.
            content.icon.visibility = View.GONE
        }
        content.setConfirmButton(confirmButtonText, DismissDialogAction(onConfirmClicked, dialog))
        content.setCancelButton(cancelButtonText, CancelDialogAction(onCancelClicked, dialog))
        // Shown here and also returned, so callers can close it themselves.
        dialog.show()
        return dialog
    }
}
