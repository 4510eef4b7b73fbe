package com.belritra.datacapture.barcode.internal

internal class ZoneSizeUpdater(
    private val owner: BarcodeFindViewLayoutImpl,
    private val newWidth: Int,
    private val newHeight: Int,
) : (OverlayLayout) -> Unit {

    /**
     * Sets the width and height separately and requests a layout after each, so the progress bar
     * is laid out twice; the layout argument is not used.
     */
    override fun invoke(it: OverlayLayout) {
        owner.progressBarView.apply {
            layoutParams.width = newWidth
            requestLayout()
            layoutParams.height = newHeight
            requestLayout()
        }
    }
}
