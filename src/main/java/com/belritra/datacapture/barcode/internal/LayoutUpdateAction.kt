package com.belritra.datacapture.barcode.internal

import android.view.ViewGroup

internal class LayoutUpdateAction(
    val owner: ListProgressBarController,
    val xOffset: Int,
    val yOffset: Int
) : (ViewGroup) -> Unit {
    /**
     * x and y are each followed by a layout request. Does nothing when progressBar is null.
     */
    override fun invoke(view: ViewGroup) {
        owner.progressBar?.x = xOffset.toFloat()
        owner.progressBar?.requestLayout()
        owner.progressBar?.y = yOffset.toFloat()
        owner.progressBar?.requestLayout()
    }
}
