/*
 * A ViewGroup callback that ignores its argument and shows the stored progress on the owner's
 * primary loading view, if that view is present.
 */
package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class LoadingProgressShower(
    private val owner: BarcodeCountUserGuidanceController,
    private val progress: Float
) : (ViewGroup) -> Unit {

    override fun invoke(it: ViewGroup) {
        owner.primaryLoadingView?.showProgress(progress)
    }
}
