package com.belritra.datacapture.barcode.internal

/**
 * Bound reference to the isTorchControlShowing property of a [BarcodeFindViewLayoutImpl].
 * @param receiver is the layout that owns this property.
 * The control counts as showing only when both of the layout's flags are set.
 */
internal class TorchControlShowingProperty(
    private val receiver: BarcodeFindViewLayoutImpl
) : () -> Boolean {

    /**
     * Evaluated on each call, so it follows later changes to either flag.
     */
    override fun invoke() = receiver.isZoomControlVisible && receiver.isFlagSet
}
