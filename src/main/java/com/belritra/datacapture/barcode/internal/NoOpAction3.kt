/*
 * A shared callback that does nothing when invoked, for places that require a no-argument action.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpAction3 : () -> Unit {

    override fun invoke() {

    }
}
