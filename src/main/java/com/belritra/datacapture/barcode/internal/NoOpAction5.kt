/*
 * A shared function object that does nothing when invoked, for callers that require an action.
 */
package com.belritra.datacapture.barcode.internal

internal object NoOpAction5 : () -> Unit {
    override fun invoke() {
    }
}
