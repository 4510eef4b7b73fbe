package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.R
import kotlin.jvm.functions.Function0

/**
 * Shows a dialog asking whether to redo the barcode group
 */
internal class RedoDialogBuilder(private val params: BarcodeCountPresenter) : Function0<Unit> {
    override fun invoke() {
        params.dialogProvider.show(
                params.context.getString(
                        R.string.sc_barcodeCount_redo_group_title,
                        params.countSessionSnapshot.count
                ),
                params.context.resources.getQuantityString(
                        R.plurals.sc_barcodeCount_redo_group_message,
                        params.countSessionSnapshot.sequenceId.toInt(),
                        params.countSessionSnapshot.count,
                        params.countSessionSnapshot.sequenceId
                ),
                params.context.getString(R.string.sc_barcodeCount_redo_group_redo),
                params.context.getString(R.string.sc_barcodeCount_redo_group_cancel),
                null,
                RedoGroupButtonAction(params),
                NoOpAction6
        )
    }
}
