/*
 * No-op callback for places that need a () -> Unit action.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
