package com.belritra.datacapture.barcode.internal

/**
 * Reads shouldShowFinishButton of the layout on each call.
 */
internal class ShouldShowFinishButtonProperty(
    private val receiver: BarcodeFindViewLayoutImpl
) : () -> Boolean {

    override fun invoke(): Boolean = receiver.shouldShowFinishButton
}
