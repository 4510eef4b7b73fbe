package com.belritra.datacapture.barcode.internal

/**
 * Reads on each call whether the layout shows the cards carousel.
 */
internal class CarouselShowingProperty(private val layout: BarcodeFindViewLayoutImpl) : () -> Boolean {

    /**
     * Not cached: each call reads the layout's current value.
     */
    override fun invoke(): Boolean = layout.shouldShowCardsCarousel
}
