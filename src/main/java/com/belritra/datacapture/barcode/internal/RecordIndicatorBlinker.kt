/*
 * Blinks the record indicator of a BarcodeSequenceButtonLayout by toggling its visibility and
 * posting itself again.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class RecordIndicatorBlinker(
    private val holder: BarcodeSequenceButtonLayout
) : Runnable {

    override fun run() {
        holder.recordIndicator.visibility =
            if (holder.recordIndicator.visibility == View.VISIBLE) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        // Reposting itself every 500 ms keeps the blink going until it is removed from the
        // handler.
        holder.handler.postDelayed(this, 500L)
    }
}
