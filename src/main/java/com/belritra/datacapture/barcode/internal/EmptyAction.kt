/*
 * A shared zero-argument function that does nothing when called.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
