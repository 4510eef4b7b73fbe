/*
 * Callback that, when invoked with a carousel view, sets the collapse button text on the
 * controller's own cardsCarouselView, not on the view it is passed.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

internal class CollapseButtonTextSetter(
    private val carouselController: BarcodeFindViewLayoutImpl,
    private val collapseText: String
) : (CardsCarouselView) -> Unit {

    override fun invoke(view: CardsCarouselView) {
        carouselController.cardsCarouselView.setCollapseButtonText(collapseText)
    }
}
