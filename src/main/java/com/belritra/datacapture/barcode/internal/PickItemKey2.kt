/*
 * Pairs item data with a pick state as a data-class key, and its toString prints both fields.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal data class PickItemKey2(
    val itemData: String,
    val state: BarcodePickState,
) {
    override fun toString(): String = "Key(itemData=$itemData, state=$state)"
}
