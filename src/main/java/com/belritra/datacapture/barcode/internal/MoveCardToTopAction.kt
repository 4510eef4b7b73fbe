/*
 * Carousel action that moves one find item's card to the top and collapses it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.core.internal.sdk.data.toKeyable
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView

internal class MoveCardToTopAction(
    private val layout: BarcodeFindViewLayoutImpl,
    private val item: BarcodeFindItem
) : (CardsCarouselView) -> Unit {

    override fun invoke(carousel: CardsCarouselView) {
        // Works on the layout's carousel view and finds the card by the item's raw barcode data
        // turned into a key with toKeyable.
        layout.cardsCarouselView.moveItemOnTopAndCollapse(
            item.searchOptions.barcodeRawData.toKeyable()
        )
    }

}
