package com.belritra.datacapture.core.internal.sdk.ui.cardscarousel

/**
 * Hears the taps on a cards carousel.
 */
internal interface CardsCarouselUiListener {

    /**
     * A card of the open carousel was tapped.
     */
    fun onCardTapped(view: CardsCarouselView, itemId: Any)

    /**
     * The collapsed carousel was tapped.
     */
    fun onCarouselTapped(view: CardsCarouselView)
}
