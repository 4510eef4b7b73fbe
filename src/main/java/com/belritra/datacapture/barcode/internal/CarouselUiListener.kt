package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselUiListener
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

/**
 * Hands the taps on the find view's cards carousel to the layout's carousel controller.
 */
internal class CarouselUiListener(private val layout: BarcodeFindViewLayoutImpl) : CardsCarouselUiListener {

    /**
     * Only the tapped card's id is passed on. The carousel view is not used.
     */
    override fun onCardTapped(view: CardsCarouselView, itemId: Any) {
        layout.cardsCarouselController.onCardTapped(itemId)
    }

    override fun onCarouselTapped(view: CardsCarouselView) {
        // A new tap action is built on each tap, so it acts on the layout's state at that moment.
        CardsCarouselTapAction(layout).invoke(view)
    }
}
