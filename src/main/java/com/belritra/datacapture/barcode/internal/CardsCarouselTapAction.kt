/*
 * Turns a carousel tap into a handleCarouselTap call on the owner's carousel controller. The
 * tapped view argument is not read.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

internal class CardsCarouselTapAction(
    private val owner: BarcodeFindViewLayoutImpl
) : (CardsCarouselView) -> Unit {
    override fun invoke(view: CardsCarouselView) {
        owner.cardsCarouselController.handleCarouselTap()
    }
}
