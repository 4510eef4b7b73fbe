/*
 * Ignores its Unit argument and returns the result of the owner delegate's
 * brushFromFilterSettings.
 */
package com.belritra.datacapture.barcode.internal

internal class FilterBrushProvider(
    private val owner: BarcodeCountBrushHandlerImpl
) : (Unit) -> Any? {
    override fun invoke(unit: Unit): Any? = owner.delegate.brushFromFilterSettings()
}
