package com.belritra.datacapture.barcode.find.capture

import android.graphics.Bitmap

/**
 * What the card of an item shows: its info, more info below it, and an image.
 */
data class BarcodeFindItemContent(
    val info: String?,
    val additionalInfo: String?,
    val image: Bitmap?
)
