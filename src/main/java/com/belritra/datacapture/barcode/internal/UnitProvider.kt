/*
 * Shared no-op callback for places that need a () -> Unit.
 */
package com.belritra.datacapture.barcode.internal

internal object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}
