/*
 * Function that asks the layout's view positioner listener to update each time it is given a
 * CardsCarouselView.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

internal class CardsCarouselResetAction(
    private val owner: BarcodeFindViewLayoutImpl,
) : (CardsCarouselView) -> Unit {
    override fun invoke(view: CardsCarouselView) {
        owner.viewPositionerListener.update()
    }
}
