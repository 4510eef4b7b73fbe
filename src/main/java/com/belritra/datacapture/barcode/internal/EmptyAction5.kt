/*
 * A no-op action for callers that require a function but need nothing done.
 */
package com.belritra.datacapture.barcode.internal

internal object EmptyAction5 : () -> Unit {

    override fun invoke() { }
}
