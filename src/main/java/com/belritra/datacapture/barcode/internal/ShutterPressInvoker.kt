/*
 * Wraps a ShutterPressAction so that each invocation runs it once.
 */
package com.belritra.datacapture.barcode.internal

internal class ShutterPressInvoker(private val action: ShutterPressAction) : () -> Unit {

    override fun invoke() {
        action()
    }
}
