/*
 * Shows or withdraws the move-closer guidance on the controller's guidance view, then always runs
 * the completion callback. A null message is shown as empty text.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class MoveCloserGuidanceAction(
    private val moveCloser: Boolean,
    private val guidanceHolder: BarcodeCountUserGuidanceController,
    private val message: String?,
    private val onDone: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(it: ViewGroup) {
        if (moveCloser) {
            guidanceHolder.userGuidanceView?.showUserGuidance(GuidanceType.MoveCloser, message ?: "")
        } else {
            guidanceHolder.userGuidanceView?.apply {
                // Other guidance types stay on screen when move-closer guidance is withdrawn.
                if (userGuidanceState == GuidanceType.MoveCloser) {
                    hideUserGuidance()
                }
            }
        }
        onDone()
    }
}
