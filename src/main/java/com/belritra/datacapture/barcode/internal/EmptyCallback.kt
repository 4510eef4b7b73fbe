/*
 * A no-op callback; DEFAULT is one shared instance for any caller.
 */
package com.belritra.datacapture.barcode.internal

internal class EmptyCallback() : () -> Unit {
    companion object {
        val DEFAULT = EmptyCallback()
    }

    override fun invoke() = Unit
}
