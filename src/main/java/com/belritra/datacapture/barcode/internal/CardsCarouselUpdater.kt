/*
 * Rebuilds the carousel's cards from the find items, one text card per entry in the map's
 * insertion order, and marks selected keys with a check corner.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.core.internal.sdk.data.KeyableByteArray
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardsCarouselView
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.TextCardData

internal class CardsCarouselUpdater(
    private val controller: BarcodeFindViewLayoutImpl,
    private val items: LinkedHashMap<KeyableByteArray, BarcodeFindItem>,
    private val selectedKeys: Set<KeyableByteArray>
) : (CardsCarouselView) -> Unit {
    override fun invoke(view: CardsCarouselView) {
        val carouselView = controller.cardsCarouselView
        // The title prefers content info, then content additionalInfo, then the searched barcode
        // data, so an item with no content shows its barcodeData.
        carouselView.setData(items.map { (key, item) ->
            val barcode =
                item.content?.info ?: item.content?.additionalInfo ?: item.searchOptions.barcodeData
            // The subtitle is used only when info supplied the title; otherwise additionalInfo may
            // already be the title and would appear twice.
            val additionalInfo =
                if (item.content?.info != null) item.content?.additionalInfo else null
            // The accessibility description is built from the same title string shown on the card.
            val a11y = carouselView.context.getString(R.string.sc_barcode_find_card_content_description, barcode)
            // The corner icon is set only for keys in selectedKeys and is null for all others.
            TextCardData(
                key,
                barcode,
                a11y,
                controller.cardBackgroundColor,
                backgroundImage = item.content?.image,
                corner = if (key in selectedKeys) R.drawable.sc_magnifying_glass_check else null,
                additionalInfo = additionalInfo
            )
        })
    }
}
