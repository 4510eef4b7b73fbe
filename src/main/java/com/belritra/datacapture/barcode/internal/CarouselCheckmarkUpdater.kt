/*
 * Rewrites every card of the layout's carousel so its corner icon shows whether the card's item id
 * is in the tracked set. It then collapses the carousel and triggers the view positioner update.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.TextCardData

/** Marks the carousel cards whose items were found with a check icon and collapses the carousel. */
internal class CarouselCheckmarkUpdater(
    private val carousel: BarcodeFindViewLayoutImpl,
    private val trackedIds: Set<Any?>
) : (CardsCarouselView) -> Unit {
    override fun invoke(view: CardsCarouselView) {
        val carouselView = carousel.cardsCarouselView
        val cards = carouselView.data as List<TextCardData>
        // Cards are replaced with copies rather than edited in place. A card whose item id is
        // absent gets a null corner, so any earlier check mark is cleared.
        carouselView.setData(cards.map { card ->
            card.copy(
                corner =
                if (card.itemId in trackedIds) R.drawable.sc_magnifying_glass_check else null
            )
        })

        carouselView.setCollapsed(true, false)
        carousel.viewPositionerListener.update()
    }
}
