/*
 * Shows or hides the move-away user guidance and ignores the view group it receives. When no
 * guidance view exists it does nothing to guidance, and it runs onComplete in every case.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class GuidanceVisibilityListener(
    private val showGuidance: Boolean,
    private val guidance: BarcodeCountUserGuidanceController,
    private val guidanceText: String?,
    private val onComplete: () -> Unit,
) : Lambda<Unit>(1), (ViewGroup) -> Unit {
    override fun invoke(p1: ViewGroup) {
        if (showGuidance) {
            // A null guidance text is shown as an empty string.
            guidance.userGuidanceView?.showUserGuidance(GuidanceType.MoveAway, guidanceText ?: "")
        } else {
            guidance.userGuidanceView?.let {
                // Only the move-away state is hidden, so guidance of any other type stays visible.
                if (it.userGuidanceState == GuidanceType.MoveAway) {
                    it.hideUserGuidance()
                }
            }
        }
        onComplete()
    }
}
