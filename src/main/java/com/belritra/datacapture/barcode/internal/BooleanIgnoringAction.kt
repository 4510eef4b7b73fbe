/*
 * A shared no-op for callbacks that take a Boolean; the value is discarded.
 */
package com.belritra.datacapture.barcode.internal

internal object BooleanIgnoringAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
