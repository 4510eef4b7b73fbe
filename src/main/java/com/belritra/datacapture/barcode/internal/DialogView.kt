package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Private API.
 *
 * View that represents the structure of a typical dialog with two buttons, and pre-defined styles.
 *
 * @see setConfirmButton
 * @see setCancelButton
 */
internal class DialogView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * Optional icon of this dialog.
     */
    val icon: ImageView

    /**
     * Optional title of this dialog
     */
    val title: TextView

    /**
     * Message of this dialog
     */
    val message: TextView

    /**
     * Button that confirms and closes this dialog.
     */
    val confirmButton: Button

    /**
     * Button that cancels and closes this dialog.
     */
    val cancelButton: Button

    /**
     * Padding is set before inflating, and the children are attached to this layout, so the
     * lookups below resolve inside it.
     */
    init {
        orientation = VERTICAL

        setBackgroundResource(R.drawable.sc_barcode_dialog_background)

        // 24 dp is converted to pixels for the current density, the same value used on all four
        // sides.
        val padding = pxFromDp(24, context)
        setPadding(padding, padding, padding, padding)

        // Passing attachToRoot true adds the inflated children directly to this view instead of
        // returning a detached tree.
        LayoutInflater.from(context).apply { inflate(R.layout.sc_barcode_dialog, this@DialogView, true) }

        icon = findViewById(R.id.dialog_title_icon)!!
        title = findViewById(R.id.dialog_title)!!
        message = findViewById(R.id.dialog_message)!!
        confirmButton = findViewById(R.id.dialog_confirm_button)!!
        cancelButton = findViewById(R.id.dialog_cancel_button)!!
    }

    /**
     * Sets title of [confirmButton]
     * @param text Button text
     * @param onClick Action to execute when the button is clicked.
     */
    fun setConfirmButton(text: String, onClick: DismissDialogAction) {
        confirmButton.text = text
        // Each call replaces any earlier listener, so only the last action set runs; the clicked
        // view is passed along but not used.
        confirmButton.setOnClickListener { runConfirmClick(onClick, it) }
    }

    /**
     * Sets title of [cancelButton]
     * @param text Button text
     * @param onClick Button click actions
     */
    fun setCancelButton(text: String, onClick: CancelDialogAction) {
        cancelButton.text = text
        // Same as the confirm button: a later call replaces the earlier listener.
        cancelButton.setOnClickListener { runCancelClick(onClick, it) }
    }

    /**
     * Helpers in the companion object keep the click lambdas from calling members of the dialog.
     */
    private companion object {
        private fun runConfirmClick(onClick: DismissDialogAction, view: View) =
            onClick()

        private fun runCancelClick(onClick: CancelDialogAction, view: View) =
            onClick()
    }
}
