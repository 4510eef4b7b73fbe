/*
 * Ignores the given layout and asks the owner's view positioner listener to update.
 */
package com.belritra.datacapture.barcode.internal

internal class BarcodeUpdateHandler(
    private val owner: BarcodeFindViewLayoutImpl
) : (OverlayLayout) -> Unit {
    override fun invoke(layout: OverlayLayout) = owner.viewPositionerListener.update()
}
