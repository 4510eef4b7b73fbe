/*
 * Action that does nothing, for places that need a callback.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpActionProvider : () -> Unit {

    override fun invoke() {}
}
