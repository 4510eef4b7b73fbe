/*
 * Bridges a BarcodeArHighlightProvider callback to a BarcodeArHighlightRequestCallback by mapping
 * each highlight it receives before forwarding it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArHighlightRequestCallback
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArCircleHighlight
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlight
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArHighlightProvider
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArRectangleHighlight

internal class HighlightCallbackAdapter(
    private val wrappedCallback: BarcodeArHighlightRequestCallback
) : BarcodeArHighlightProvider.Callback {

    override fun onData(highlight: BarcodeArHighlight?) {
        // Rectangle and circle highlights are tested first and forwarded as their inner highlight
        // objects. Any other non-null highlight is wrapped in BarcodeArHighlightWrapper, and null
        // is forwarded as null.
        wrappedCallback.onData(
            when (highlight) {
                is BarcodeArRectangleHighlight -> {
                    highlight.rectangleHighlight
                }
                is BarcodeArCircleHighlight -> {
                    highlight.circleHighlight
                }
                is BarcodeArHighlight -> {
                    BarcodeArHighlightWrapper(highlight)
                }
                else -> null
            }
        )
    }
}
