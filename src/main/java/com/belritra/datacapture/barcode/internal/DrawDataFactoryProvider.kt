/*
 * Creates a new RectangleHighlightProvider on every invocation; no instance is shared.
 */
package com.belritra.datacapture.barcode.internal

internal class DrawDataFactoryProvider : () -> RectangleHighlightProvider {
    override fun invoke() = RectangleHighlightProvider()
}
