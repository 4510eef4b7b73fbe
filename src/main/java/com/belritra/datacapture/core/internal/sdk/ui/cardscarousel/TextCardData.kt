package com.belritra.datacapture.core.internal.sdk.ui.cardscarousel

import android.graphics.Bitmap

/**
 * One card of a cards carousel: the item it stands for, its text (and more text below it), what a
 * screen reader says of it, its background (a colour, or an image), and an icon in its corner.
 */
internal data class TextCardData(
    val itemId: Any,
    val text: String,
    val contentDescription: String,
    val backgroundColor: Int,
    val backgroundImage: Bitmap? = null,
    val corner: Int? = null,
    val additionalInfo: String? = null
)
