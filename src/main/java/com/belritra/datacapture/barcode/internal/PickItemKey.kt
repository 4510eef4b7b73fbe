/*
 * Value key that pairs item data with a pick state; equality and hashing use both fields.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

internal data class PickItemKey(val itemData: String, val state: BarcodePickState) {
    override fun toString(): String {
        return "Key(itemData=" + itemData + ", state=" + state + ")"
    }
}
