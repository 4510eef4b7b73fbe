/*
 * Adapts an (Any?) -> Unit consumer so it accepts HighlightItem values, passing along each item's
 * value.
 */
package com.belritra.datacapture.barcode.internal

internal class DrawDataConsumer(private val consumer: (Any?) -> Unit) : (HighlightItem) -> Unit {
    override fun invoke(drawData: HighlightItem) {
        consumer(drawData.value)
    }
}
