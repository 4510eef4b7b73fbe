/*
 * Fills the redo-group dialog strings from the presenter's session state and shows them through
 * its dialog provider, with RedoGroupButtonAction handling redo and RedoDialogCancelAction
 * handling cancel.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.R
import kotlin.jvm.functions.Function0

/**
 * Shows a dialog asking whether to redo the barcode group
 */
internal class RedoDialogBuilder(private val params: BarcodeCountPresenter) : Function0<Unit> {
    override fun invoke() {
        // sequenceId, converted to Int, picks the plural form, while count and sequenceId fill the
        // message's format arguments in that order. null goes in the fifth showDialog slot.
        params.dialogProvider.showDialog(
                params.context.getString(
                        R.string.sc_barcodeCount_redo_group_title,
                        params.sessionState.count
                ),
                params.context.resources.getQuantityString(
                        R.plurals.sc_barcodeCount_redo_group_message,
                        params.sessionState.sequenceId.toInt(),
                        params.sessionState.count,
                        params.sessionState.sequenceId
                ),
                params.context.getString(R.string.sc_barcodeCount_redo_group_redo),
                params.context.getString(R.string.sc_barcodeCount_redo_group_cancel),
                null,
                RedoGroupButtonAction(params),
                RedoDialogCancelAction
        )
    }
}
