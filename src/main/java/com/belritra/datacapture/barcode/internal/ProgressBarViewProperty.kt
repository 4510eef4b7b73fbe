package com.belritra.datacapture.barcode.internal

/**
 * Reads the progress bar from the layout each time get is called.
 */
internal class ProgressBarViewProperty(
    private val receiver: BarcodeFindViewLayoutImpl
) : () -> OverlayLayout {
    override fun invoke() = receiver.progressBarView
}
